package unnamed;

/** Makes the Conscrypt TLS adapter when the library is usable here. */
public final class ConscryptPlatformFactory {
    /** A ConscryptPlatform, or null when Conscrypt is missing or too old. */
    public TlsSocketAdapter buildIfSupported() {
        return ConscryptPlatform.conscryptAvailable ? new ConscryptPlatform() : null;
    }
}
