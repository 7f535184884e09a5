package unnamed;

import java.util.Vector;

/** Handshake helpers for credential selection. */
public final class TlsHelper {
    private TlsHelper() {
    }

    /**
     * The peer's signature algorithms as SignatureCandidate entries, from the pending parameters;
     * when the peer sent none, SHA-1 with RSA, DSA and ECDSA, as TLS 1.2 assumes then.
     */
    public static Vector getCandidates(DtlsKeyingContext context) {
        Vector result = new Vector();
        SecurityParameters params = context.getPendingParams();
        int[] codes = params != null && params.supported != null ? params.supported : new int[]{0x0201, 0x0202, 0x0203};
        for (int code : codes) {
            result.add(new SignatureCandidate(code >> 8, (short) (code & 0xFF)));
        }
        return result;
    }
}
