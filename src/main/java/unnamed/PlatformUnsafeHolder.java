package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Holds the platform's Unsafe (a), for the few atomic field updates done through it. */
public final class PlatformUnsafeHolder {
    public static final Unsafe a;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            a = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private PlatformUnsafeHolder() {
    }
}
