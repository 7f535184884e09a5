package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the one updater that is current; replacing it silences the old one. */
public final class UpdaterRegistry {
    public final AtomicReference<Object> current = new AtomicReference<>();
}
