package unnamed;

/** A TLS endpoint whose handshake a keying context completes (see DtlsKeyingContext.completeHandshake). */
public interface TlsPeer {
}
