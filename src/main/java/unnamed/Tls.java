package unnamed;

/** Key derivation of the TLS 1.0-1.2 record layer (RFC 5246 section 6.3). */
public final class Tls {
    private Tls() {
    }

    /**
     * The key block: PRF(master_secret, "key expansion", server_random + client_random), length
     * bytes, from the parameters of the handshake.
     */
    public static byte[] expandKey(HandshakeState state, int length) {
        SecurityParameters params = state.getSecurityParameters();
        byte[] seed = IoStreams.concatenate(params.serverRandom, params.clientRandom);
        return params.masterSecret.deriveUsingPrf(params.prfAlgorithm, "key expansion", seed, length).extract();
    }
}
