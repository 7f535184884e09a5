package unnamed;

import java.net.URI;
import java.util.Locale;

/** The donation service a widget URL belongs to, told by its host; UNKNOWN for any other. */
public enum PlatformKind {
    DONATIONALERTS("DonationAlerts", "donationalerts.com"),
    STREAMELEMENTS("StreamElements", "streamelements.com"),
    STREAMLABS("Streamlabs", "streamlabs.com"),
    DONATEPAY("DonatePay", "donatepay.ru"),
    DONATTY("Donatty", "donatty.com"),
    UNKNOWN("", null);

    public static final Companion Companion = new Companion();
    public final String displayName;
    private final String host;

    PlatformKind(String displayName, String host) {
        this.displayName = displayName;
        this.host = host;
    }

    public static final class Companion {
        /** The service whose host (or a subdomain of it) the URL names. */
        public PlatformKind fromUrl(String url) {
            String host;
            try {
                host = URI.create(url.trim()).getHost();
            } catch (IllegalArgumentException e) {
                return UNKNOWN;
            }
            if (host != null) {
                host = host.toLowerCase(Locale.ROOT);
                for (PlatformKind kind : values()) {
                    if (kind.host != null && (host.equals(kind.host) || host.endsWith("." + kind.host))) {
                        return kind;
                    }
                }
            }
            return UNKNOWN;
        }
    }
}
