package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Character sets. */
public final class CharsetConstants {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset d = StandardCharsets.US_ASCII;

    private CharsetConstants() {
    }
}
