package unnamed;

/** A source of the current time, the owner it belongs to, and the progress fraction it reports. */
public interface ClockSource {
    long getTimeMillis();

    Owner getOwner();

    float getFraction();
}
