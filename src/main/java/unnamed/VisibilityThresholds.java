package unnamed;

import java.util.HashMap;
import java.util.Map;

/** How close an animated value must get to its target to count as there, by value type. */
public final class VisibilityThresholds {
    public static final Map<String, Object> thresholds = new HashMap<>();

    static {
        thresholds.put("Float", 0.01f);
        thresholds.put("Int", 1);
        thresholds.put("IntOffset", new Offset(0x100000001L));
        thresholds.put("Dp", 0.1f);
    }

    private VisibilityThresholds() {
    }
}
