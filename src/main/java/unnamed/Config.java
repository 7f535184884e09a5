package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A configuration built from a source: its pair (the source's primary and secondary values) and
 * the changes queued on it, which consumeAll applies once and drops.
 */
public final class Config {
    public final Source source;
    public final Pair pair;
    private final List<Runnable> pending = new ArrayList<>();

    public Config(Source source, Pair pair) {
        this.source = source;
        this.pair = pair;
    }

    /** Queues a change for consumeAll. */
    public void post(Runnable change) {
        synchronized (pending) {
            pending.add(change);
        }
    }

    /** Applies the queued changes in order. */
    public void consumeAll() {
        List<Runnable> changes;
        synchronized (pending) {
            changes = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable change : changes) {
            change.run();
        }
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.source = source;
        builder.pair = pair;
        return builder;
    }

    /** Where a configuration takes its two values from. */
    public interface Source {
        Object primary();

        Object secondary();
    }

    public static final class Builder {
        public Source source;
        public Pair pair;

        public Config build() {
            return new Config(source, pair);
        }
    }
}
