package unnamed;

import kotlin.jvm.functions.Function0;

/** Statics R8 gathered under one short name: the top arrangement, the menu separator and lazy(). */
public final class fb1 {
    /** Arrangement.Top. */
    public static final Lens.Arrangement c = Lens.Top;
    /** The separator line of a text context menu. */
    public static final MenuSeparator g = MenuSeparator.DEFAULT;

    private fb1() {
    }

    /** lazy(mode, initializer); a mode that is not a LazyMode means NONE. */
    public static LazyValue r(Object mode, Object initializer) {
        return new LazyValue(mode instanceof LazyMode ? (LazyMode) mode : LazyMode.NONE, (Function0) initializer);
    }
}
