package unnamed;

import kotlin.math.MathKt;

/**
 * Positions a child across the main axis of a row or column (align gets the child size, the
 * layout size and the direction). Also holds static helpers: closing a resource after a use
 * block, reading a composition local from a local map, and size and rounding conversions.
 */
public abstract class Closeables {
    public abstract int align(int size, int layoutSize, LayoutDirection layoutDirection);

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    /** Closes closeable; a failure while closing is added to cause, or thrown when there is no cause. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw Closeables.<RuntimeException>sneaky(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            addSuppressed(cause, t);
        }
    }

    /** The value of key in map, or key's default when map doesn't provide it. */
    public static Object read(PersistentMap map, AbstractStateFactory key) {
        Object holder = map.get(key);
        return ((StateResult) (holder != null ? holder : key.getStore())).readValue(map);
    }

    public static Object getRequired(PersistentMap map, AbstractStateFactory key) {
        return read(map, key);
    }

    /** An integer size (width in the high 32 bits, height in the low) as a float size packed the same way. */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** The density of the context's display, with its font scale. */
    public static DensityConverter density(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        float density = resources.getDisplayMetrics().density;
        float fontScale = resources.getConfiguration().fontScale;
        return new DensityConverter() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    }

    /** Rounds to the nearest long; NaN is refused. */
    public static long quantize(float value) {
        return MathKt.roundToLong(value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
