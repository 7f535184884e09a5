package unnamed;

/**
 * Immutable pair of a timestamp in milliseconds and its source, both fixed at construction.
 */
public final class TimedSource2 extends ConstraintSize {
    public final long timeMillis;
    public final SourceImpl source;

    public TimedSource2(long timeMillis, SourceImpl source) {
        this.timeMillis = timeMillis;
        this.source = source;
    }

    @Override
    public final long getTimeMillis() {
        return this.timeMillis;
    }

    @Override
    public final Source getSource() {
        return this.source;
    }
}
