package unnamed;

/** Shared constants of the TLS message code. */
public final class TlsHelpers {
    public static final byte[] defaultBytes = new byte[0];

    private TlsHelpers() {
    }
}
