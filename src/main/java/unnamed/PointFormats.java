package unnamed;

import java.util.Collections;
import java.util.List;

/** The point formats a TLS client offers: uncompressed points only. */
public final class PointFormats {
    public static final List<PointFormat> SUPPORTED = Collections.singletonList(new PointFormat(0));

    private PointFormats() {
    }
}
