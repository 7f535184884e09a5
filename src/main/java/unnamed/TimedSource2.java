/*
 * An immutable pairing of a time in milliseconds with a SourceImpl; getSource exposes the source
 * through its Source type.
 */
package unnamed;

public final class TimedSource2 {
    public final long timeMillis;
    public final SourceImpl source;

    public TimedSource2(long timeMillis, SourceImpl source) {
        this.timeMillis = timeMillis;
        this.source = source;
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }

    public final Source getSource() {
        return this.source;
    }
}
