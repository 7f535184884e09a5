/*
 * Function reference for Closeables.min over two ints, kept as one shared instance.
 */
package unnamed;

public final class MinFunction extends ComposableBase implements SuspendFunction2 {
    public static final MinFunction MIN_FUNCTION = new MinFunction(2, Closeables.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed with intValue, so a Long or Double is truncated first; min(5,
        // 3) yields a boxed 3.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
