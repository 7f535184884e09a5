package unnamed;

/** Comparison of two sizes in dp. */
public final class SizeMath {
    private SizeMath() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
