package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty tag map of an IRC line that has no tags. */
public final class EmptyMapping {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMapping() {
    }
}
