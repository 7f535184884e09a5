/*
 * Holds DefaultPadding, copied once from Coroutines.defaultPadding when the class initializes.
 */
package unnamed;

public abstract class Dimens {
    public static final float DefaultPadding;

    static {
        DefaultPadding = Coroutines.defaultPadding;
    }
}
