package unnamed;

/** The key-exchange part of a handshake's parameters: key exchange code and name, offered codes. */
public class KeyParameters {
    /** Key exchange algorithm code (1 RSA, 3 DHE_DSS, 5 DHE_RSA, 17 ECDHE_ECDSA, 19 ECDHE_RSA). */
    public int authType;
    public String authName;
    /** The peer's offered codes (named groups or signature schemes) for the exchange. */
    public int[] supported;
}
