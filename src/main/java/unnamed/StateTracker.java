package unnamed;

import java.util.HashMap;

/** The last state recorded for each key. */
public final class StateTracker extends HashMap {
}
