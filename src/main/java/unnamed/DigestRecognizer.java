/*
 * Creates a digest for a parameter source by looking up the source's algorithm OID in a table
 * built once when the class loads. The table maps each known OID to its own AlgorithmFactory, each
 * tagged with a distinct byte code. createDigest passes the source on to the matching factory and
 * fails for an OID not in the table. The recognizer is itself an AlgorithmProvider, so one shared
 * instance can stand wherever a single provider is expected.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DigestRecognizer implements AlgorithmProvider {

    /**
     * Read-only table from OID to provider; lookups rely on the OID objects' equals and hashCode.
     */
    public static final Map handlers;

    static {
        Map map = new HashMap();
        // Across the 24 entries, each byte from 0 through 23 appears exactly once, so no two
        // factories share a code.
        map.put(Iso10118DigestOids.d, (AlgorithmProvider) new AlgorithmFactory((byte) 10));

        map.put(NistDigestOids.d, (AlgorithmProvider) new AlgorithmFactory((byte) 16));
        map.put(NistDigestOids.a, (AlgorithmProvider) new AlgorithmFactory((byte) 17));
        map.put(NistDigestOids.b, (AlgorithmProvider) new AlgorithmFactory((byte) 18));
        map.put(NistDigestOids.c, (AlgorithmProvider) new AlgorithmFactory((byte) 19));
        map.put(NistDigestOids.g, (AlgorithmProvider) new AlgorithmFactory((byte) 20));
        map.put(NistDigestOids.h, (AlgorithmProvider) new AlgorithmFactory((byte) 21));
        map.put(NistDigestOids.i, (AlgorithmProvider) new AlgorithmFactory((byte) 22));
        map.put(NistDigestOids.j, (AlgorithmProvider) new AlgorithmFactory((byte) 23));
        map.put(NistDigestOids.k, (AlgorithmProvider) new AlgorithmFactory((byte) 0));
        map.put(NistDigestOids.l, (AlgorithmProvider) new AlgorithmFactory((byte) 1));
        map.put(NistDigestOids.m, (AlgorithmProvider) new AlgorithmFactory((byte) 2));
        map.put(NistDigestOids.n, (AlgorithmProvider) new AlgorithmFactory((byte) 3));

        map.put(Md4Md5Sha1Oids.q, (AlgorithmProvider) new AlgorithmFactory((byte) 4));
        map.put(Md4Md5Sha1Oids.p, (AlgorithmProvider) new AlgorithmFactory((byte) 5));
        map.put(Md4Md5Sha1Oids.o, (AlgorithmProvider) new AlgorithmFactory((byte) 6));

        map.put(TeleTrustRipemd128Oids.a, (AlgorithmProvider) new AlgorithmFactory((byte) 7));

        map.put(TeleTrustGnuDigestOids.a, (AlgorithmProvider) new AlgorithmFactory((byte) 8));
        map.put(TeleTrustGnuDigestOids.b, (AlgorithmProvider) new AlgorithmFactory((byte) 9));

        map.put(Sha0Sha384Sha512Oids.b, (AlgorithmProvider) new AlgorithmFactory((byte) 11));
        map.put(Sha0Sha384Sha512Oids.a, (AlgorithmProvider) new AlgorithmFactory((byte) 12));
        map.put(Sha0Sha384Sha512Oids.c, (AlgorithmProvider) new AlgorithmFactory((byte) 13));
        map.put(Sha3DigestOids.d, (AlgorithmProvider) new AlgorithmFactory((byte) 14));
        map.put(Skein512DigestOids.a, (AlgorithmProvider) new AlgorithmFactory((byte) 15));

        // Wrapped as unmodifiable, so no caller can add or replace entries after class
        // initialization.
        handlers = Collections.unmodifiableMap(map);
    }

    /**
     * Shared instance; the class holds no per-instance state.
     */
    public static final DigestRecognizer INSTANCE = new DigestRecognizer();

    @Override
    public final Algorithm createDigest(ParamsSource paramsSource) throws DigestCreationException {
        // An OID missing from the table returns null here and is reported as
        // DigestCreationException instead of failing later on a null provider.
        AlgorithmProvider algorithmProvider = (AlgorithmProvider) handlers.get(paramsSource.algorithmOid);
        if (algorithmProvider == null) {
            throw new DigestCreationException("cannot recognise digest");
        }
        return algorithmProvider.createDigest(paramsSource);
    }
}
