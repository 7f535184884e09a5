package unnamed;

import java.util.LinkedHashMap;

/** Values stored with the time they were put, read from a time source. */
public final class TimedStore {
    public final TimeSource clock;
    public final LinkedHashMap entries = new LinkedHashMap();

    public TimedStore(TimeSource clock) {
        this.clock = clock;
    }
}
