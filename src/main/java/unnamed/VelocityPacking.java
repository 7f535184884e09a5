package unnamed;

/** Packs a velocity's x and y (pixels per second) into one long, x in the high half. */
public final class VelocityPacking {
    private VelocityPacking() {
    }

    public static long pack(float x, float y) {
        return PackedOffset.of(x, y);
    }
}
