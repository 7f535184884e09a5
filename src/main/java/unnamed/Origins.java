package unnamed;

/** Transform origins packed as two floats (x fraction high, y fraction low). */
public final class Origins {
    public static final long CENTER = MathUtils.packFloats(0.5f, 0.5f);

    private Origins() {
    }
}
