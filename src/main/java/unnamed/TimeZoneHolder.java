package unnamed;

import java.util.TimeZone;

/** The GMT zone that HTTP dates are written in. */
public final class TimeZoneHolder {
    public static final TimeZone ZONE = TimeZone.getTimeZone("GMT");

    private TimeZoneHolder() {
    }
}
