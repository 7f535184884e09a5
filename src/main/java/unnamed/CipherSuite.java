package unnamed;

/**
 * A cipher suite by its wire code, with what the record layer needs to know about it: cipher
 * type (block or AEAD), key length, PRF and the signature kind of its ECDHE key exchange.
 * AEAD_ALGORITHM and CBC_ALGORITHM stand for the two cipher types, matched with isMatch.
 */
public final class CipherSuite {
    public static final int TYPE_BLOCK = 1;
    public static final int TYPE_AEAD = 2;

    public static final CipherSuite CBC_ALGORITHM = new CipherSuite(0, TYPE_BLOCK, 0, 0, false);
    public static final CipherSuite AEAD_ALGORITHM = new CipherSuite(0, TYPE_AEAD, 0, 0, false);

    public static final CipherSuite ECDHE_ECDSA_AES_128_GCM_SHA256 = new CipherSuite(0xC02B, TYPE_AEAD, 16, SecretKeyRef.PRF_SHA256, true);
    public static final CipherSuite ECDHE_RSA_AES_128_GCM_SHA256 = new CipherSuite(0xC02F, TYPE_AEAD, 16, SecretKeyRef.PRF_SHA256, false);
    public static final CipherSuite ECDHE_ECDSA_AES_256_GCM_SHA384 = new CipherSuite(0xC02C, TYPE_AEAD, 32, SecretKeyRef.PRF_SHA384, true);
    public static final CipherSuite ECDHE_RSA_AES_256_GCM_SHA384 = new CipherSuite(0xC030, TYPE_AEAD, 32, SecretKeyRef.PRF_SHA384, false);

    /** The suites the DTLS client offers, most preferred first. */
    public static final CipherSuite[] DTLS_SUITES = {
        ECDHE_ECDSA_AES_128_GCM_SHA256, ECDHE_RSA_AES_128_GCM_SHA256,
        ECDHE_ECDSA_AES_256_GCM_SHA384, ECDHE_RSA_AES_256_GCM_SHA384
    };

    public final short code;
    public final int type;
    public final int keyLength;
    public final int prfAlgorithm;
    public final boolean ecdsa;
    /** JDK cipher name of the record protection. */
    public final String transformation;
    /** Length of each MAC key in the key block (none for AEAD suites). */
    public final int keyOffsetUnits;
    /** AEAD: implicit IV (salt) from the key block, whole nonce, and tag length in bytes. */
    public final byte saltLength;
    public final byte nonceLength;
    public final byte tagLength;

    public CipherSuite(int code, int type, int keyLength, int prfAlgorithm, boolean ecdsa) {
        this.code = (short) code;
        this.type = type;
        this.keyLength = keyLength;
        this.prfAlgorithm = prfAlgorithm;
        this.ecdsa = ecdsa;
        boolean aead = type == TYPE_AEAD;
        this.transformation = aead ? "AES/GCM/NoPadding" : "AES/CBC/NoPadding";
        this.keyOffsetUnits = aead ? 0 : (prfAlgorithm == SecretKeyRef.PRF_SHA384 ? 48 : 32);
        this.saltLength = (byte) (aead ? 4 : 0);
        this.nonceLength = (byte) (aead ? 12 : 16);
        this.tagLength = (byte) (aead ? 16 : 0);
    }

    public static CipherSuite forCode(int code) {
        for (CipherSuite s : DTLS_SUITES) {
            if ((s.code & 0xFFFF) == code) {
                return s;
            }
        }
        return null;
    }

    public int getType() {
        return type;
    }

    public boolean isMatch(int cipherType) {
        return type == cipherType;
    }

    /** True for SSL 3.0 suites, whose MAC input has no version field; none of these is one. */
    public boolean isLong() {
        return false;
    }

    /** Name of the JDK digest that the suite's PRF and handshake hash use. */
    public String hashName() {
        return prfAlgorithm == SecretKeyRef.PRF_SHA384 ? "SHA-384" : "SHA-256";
    }
}
