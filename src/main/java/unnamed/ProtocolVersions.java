package unnamed;

/** Version checks on negotiated (D)TLS versions. */
public final class ProtocolVersions {
    private ProtocolVersions() {
    }

    public static boolean isTls13(TlsVersion version) {
        return version != null && TlsVersion.REFERENCE_VERSION.isNotNewerThan(version.getEquivalentVersion());
    }
}
