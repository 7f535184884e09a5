package unnamed;

import java.util.TimeZone;

/** Shared constants of the HTTP code. */
public final class Util {
    /** GMT, the zone of HTTP dates. */
    public static final TimeZone UTC = TimeZone.getTimeZone("GMT");

    private Util() {
    }
}
