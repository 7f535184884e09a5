package unnamed;

/** One earlier sample of a pointer within the same event (Compose's HistoricalChange). */
public final class HistoricalChange {
    public final long id;
    /** Packed float offset, x in the high half. */
    public final long position;
    public final float pressure;
    public final long uptime;
    public final long historicalOffset;

    public HistoricalChange(long id, long position, float pressure, long uptime, long historicalOffset) {
        this.id = id;
        this.position = position;
        this.pressure = pressure;
        this.uptime = uptime;
        this.historicalOffset = historicalOffset;
    }

    @Override
    public String toString() {
        return "HistoricalChange(uptimeMillis=" + uptime + ", position=" + Formats.formatOffset(position) + ')';
    }
}
