package unnamed;

/**
 * A (D)TLS protocol version by its wire code: 0x0300 SSL 3.0, 0x0301..0x0304 TLS 1.0..1.3,
 * 0xFEFF DTLS 1.0, 0xFEFD DTLS 1.2.
 */
public final class TlsVersion {
    public static final TlsVersion SSL3 = new TlsVersion(0x0300);
    public static final TlsVersion TLS10 = new TlsVersion(0x0301);
    public static final TlsVersion TLS12 = new TlsVersion(0x0303);
    /** TLS 1.3, the first version whose record protection is not the TLS 1.2 kind. */
    public static final TlsVersion REFERENCE_VERSION = new TlsVersion(0x0304);
    public static final TlsVersion DTLS10 = new TlsVersion(0xFEFF);
    public static final TlsVersion DTLS12 = new TlsVersion(0xFEFD);

    public final int code;

    public TlsVersion(int code) {
        this.code = code;
    }

    public boolean isDtls() {
        return (code >> 8) == 0xFE;
    }

    public boolean isSsl() {
        return code == 0x0300;
    }

    /** SSL 3.0, whose record MAC is not HMAC. */
    public boolean isLegacy() {
        return isSsl();
    }

    /** The TLS version a DTLS version is based on (DTLS 1.0 = TLS 1.1, DTLS 1.2 = TLS 1.2). */
    public TlsVersion getEquivalentVersion() {
        if (!isDtls()) {
            return this;
        }
        return code == 0xFEFF ? new TlsVersion(0x0302) : new TlsVersion(0x0303 + (0xFEFD - code) / 2);
    }

    /** True when this version is the same as or older than version (both of one family). */
    public boolean isNotNewerThan(TlsVersion version) {
        return isDtls() ? code >= version.code : code <= version.code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TlsVersion && ((TlsVersion) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return String.format("0x%04X", code);
    }
}
