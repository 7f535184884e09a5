/*
 * Maps StateKind ordinals to switch cases: entry 3 is set to 1 and all others stay 0, or every
 * entry stays 0 when CUSTOM is missing.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] map = new int[StateKind.values().length];
        try {
            CustomStateKind custom = StateKind.CUSTOM;
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = map;
    }
}
