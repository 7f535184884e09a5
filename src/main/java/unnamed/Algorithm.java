package unnamed;

/** A digest created by a digest provider; ANY is the unrestricted service purpose digests are built with. */
public interface Algorithm extends Digest {
    CryptoServicePurpose ANY = CryptoServicePurpose.ANY;

    /** The length in bytes of the blocks the digest works on (64 for MD5 and SHA-256). */
    int getByteLength();
}
