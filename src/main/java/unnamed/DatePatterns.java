package unnamed;

import java.util.regex.Pattern;

/** The token patterns of a cookie expiry date (RFC 6265 section 5.1.1). */
public final class DatePatterns {
    public static final Pattern year = Pattern.compile("(\\d{2,4})[^\\d]*");
    /** Month names in four-character steps after a five-character prefix, so index / 4 is the month (1-12). */
    public static final Pattern month = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern dayOfMonth = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern time = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

    private DatePatterns() {
    }
}
