package unnamed;

import org.conscrypt.Conscrypt;

/** Checks on the Conscrypt library found on the class path. */
public final class ConscryptSupport {
    private ConscryptSupport() {
    }

    /** Conscrypt 2.1.0 or newer, the first with the socket calls ConscryptPlatform makes. */
    public static boolean isVersionSupported() {
        Conscrypt.Version version = Conscrypt.version();
        if (version.major() != 2) {
            return version.major() > 2;
        }
        return version.minor() >= 1;
    }
}
