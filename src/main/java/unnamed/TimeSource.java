package unnamed;

/** A source of the current time in milliseconds; DEFAULT reads the system clock. */
public interface TimeSource {
    TimeSource DEFAULT = System::currentTimeMillis;

    long currentTimeMillis();
}
