package unnamed;

/**
 * An SLH-DSA signature cut into its parts: the randomizer (n bytes), then for each of the k FORS
 * trees a secret and a path of a nodes, then for each of the d layers a WOTS+ signature of len
 * values and a path of hPrime nodes.
 */
public final class SignatureParts {
    public final byte[] random;
    public final SignedPath[] forsParts;
    public final SignedPath[] treeParts;

    public SignatureParts(int n, int k, int a, int d, int hPrime, int len, byte[] signature) {
        int offset = 0;
        random = slice(signature, offset, n);
        offset += n;
        forsParts = new SignedPath[k];
        for (int i = 0; i < k; i++) {
            byte[] secret = slice(signature, offset, n);
            offset += n;
            byte[][] path = new byte[a][];
            for (int j = 0; j < a; j++, offset += n) {
                path[j] = slice(signature, offset, n);
            }
            forsParts[i] = new SignedPath(secret, path);
        }
        treeParts = new SignedPath[d];
        for (int i = 0; i < d; i++) {
            byte[] wots = slice(signature, offset, len * n);
            offset += len * n;
            byte[][] path = new byte[hPrime][];
            for (int j = 0; j < hPrime; j++, offset += n) {
                path[j] = slice(signature, offset, n);
            }
            treeParts[i] = new SignedPath(wots, path);
        }
    }

    private static byte[] slice(byte[] data, int offset, int length) {
        return ByteArrays.slice(data, offset, offset + length);
    }
}
