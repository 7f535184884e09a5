/*
 * Builds a lookup table from LayoutState ordinals to the case numbers 1 to 4 used by switch
 * statements; each store is guarded against NoSuchFieldError, leaving that entry at 0 if it fails.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$LayoutState;

    static {
        int[] is = new int[LayoutState.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[LayoutSide.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutState = is;
    }
}
