package unnamed;

/** Float equality as data classes use it: by Float.compare, so NaN equals NaN and 0.0 differs from -0.0. */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
