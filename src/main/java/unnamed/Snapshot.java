package unnamed;

import java.util.Map;

/**
 * Two roles share this name: a focus state that says whether its node is active, and the saved
 * values of a registry as a map.
 */
public interface Snapshot {
    boolean isActive();

    Map toMap();
}
