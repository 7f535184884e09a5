package unnamed;

/** Reads packed velocities (Velocity): x and y components and their text form. */
public final class VelocityComponents {
    private VelocityComponents() {
    }

    public static float getX(long velocity) {
        return PackedOffset.x(velocity);
    }

    public static float getY(long velocity) {
        return PackedOffset.y(velocity);
    }

    public static String format(long velocity) {
        return "(" + Formats.oneDecimal(getX(velocity)) + ", " + Formats.oneDecimal(getY(velocity)) + ") px/sec";
    }
}
