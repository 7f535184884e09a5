/*
 * Exposes ColorValue.BASE as DEFAULT, read once during class initialization.
 */
package unnamed;

public abstract class DefaultDuration {

    public static final long DEFAULT;

    static {
        int marker = ColorValue.MARKER;
        DEFAULT = ColorValue.BASE;
    }
}
