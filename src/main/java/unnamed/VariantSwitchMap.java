/*
 * Switch lookup table indexed by Variant ordinal: slot 8 maps to case 1, and every other slot
 * stays 0.
 */
package unnamed;

public abstract class VariantSwitchMap {
    public static final int[] $SwitchMap$unnamed$bh3;

    static {
        int[] mapping = new int[Variant.values().length];
        try {
            mapping[8] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$bh3 = mapping;
    }
}
