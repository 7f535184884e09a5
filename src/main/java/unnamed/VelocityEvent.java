package unnamed;

/** A fling velocity, packed (x high, y low, as float bits), and whether the scroll is reversed. */
public final class VelocityEvent {
    public final long value;
    public final boolean inverted;

    public VelocityEvent(long value, boolean inverted) {
        this.value = value;
        this.inverted = inverted;
    }
}
