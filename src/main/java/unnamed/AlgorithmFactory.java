/*
 * Maps a one-byte id, fixed at construction, to a new Algorithm on every create call. Ids 0 to 22
 * each select one digest or HMAC wrapper. Any other id, including negative ones, falls to the
 * Keccak default. Cases 5, 11, 12 and 13 build the digest in DigestMode.ANY, give it a 16-int work
 * array, register it and run ServiceChecks.verify before reset, so the caller gets an object that
 * is already registered and reset.
 */
package unnamed;

public final class AlgorithmFactory implements AlgorithmProvider {
    public final byte id;

    public AlgorithmFactory(byte id) {
        this.id = id;
    }

    @Override
    public final Algorithm create(ParamsSource p) {
        switch (this.id) {
        case 0:
            return new BlakeDigest(128);
        case 1:
            return new BlakeDigest(256);
        case 2:
            // Only the two HMAC ids read the key from p.keyParams, so p must carry key parameters
            // for ids 2 and 3; every other id ignores p.
            return new HmacDigest(new BlakeDigest(128, 0), Params.from(p.keyParams).value());
        case 3:
            return new HmacDigest(new BlakeDigest(256), Params.from(p.keyParams).value());
        case 4:
            return new Sha1Digest();
        case 5: {
            MD4Digest digest = new MD4Digest(DigestMode.ANY);
            // The array is assigned before register, verify and reset are called; keep that order
            // when adding a case built the same way.
            digest.wordBuffer = new int[16];
            DigestRegistry.register(digest);
            ServiceChecks.verify();
            digest.reset();
            return digest;
        }
        case 6:
            return new Md5Digest();
        case 7:
            return new Ripemd128Digest();
        case 8:
            return new Ripemd160Digest();
        case 9:
            return new TigerDigest(TigerDigest.DEFAULT_VARIANT);
        case 10:
            return new WhirlpoolDigest();
        case 11: {
            Sha0Digest digest = new Sha0Digest(DigestMode.ANY);
            digest.words = new int[16];
            DigestRegistry.register(digest);
            ServiceChecks.verify();
            digest.reset();
            return digest;
        }
        case 12: {
            Sha384Digest digest = new Sha384Digest(DigestMode.ANY);
            digest.words = new int[16];
            DigestRegistry.register(digest);
            ServiceChecks.verify();
            digest.reset();
            return digest;
        }
        case 13: {
            Sha512Digest digest = new Sha512Digest(DigestMode.ANY);
            digest.words = new int[16];
            DigestRegistry.register(digest);
            ServiceChecks.verify();
            digest.reset();
            return digest;
        }
        case 14:
            return new Sha3Digest();
        case 15:
            return new SkeinDigest();
        case 16:
            return new Sha224Digest();
        case 17:
            return new Sha256Digest();
        case 18:
            return new Sha512_256Digest();
        case 19:
            return new Blake2bDigest();
        case 20:
            return new KeccakDigest(224);
        case 21:
            return new KeccakDigest(256);
        case 22:
            return new KeccakDigest(384);
        // Any unmatched id, e.g. 23 or -1, yields Keccak with 512.
        default:
            return new KeccakDigest(512);
        }
    }
}
