package unnamed;

/** The cryptographic view of a (D)TLS connection that record protection works from: its keying context. */
public class HandshakeState {
    public final DtlsKeyingContext context;

    public HandshakeState(DtlsKeyingContext context) {
        this.context = context;
    }

    /** The parameters of the handshake in progress, else those of the finished one. */
    public SecurityParameters getSecurityParameters() {
        return context.getEffectiveParams();
    }

    public SecurityParameters securityParameters() {
        return getSecurityParameters();
    }
}
