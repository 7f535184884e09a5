package unnamed;

import java.util.TimeZone;

/** Time zones used for date parsing. */
public final class TimeZones {
    public static final TimeZone utc = TimeZone.getTimeZone("UTC");

    private TimeZones() {
    }
}
