package unnamed;

/** Makes press effects (ripple()) and holds the local of their colours. */
public final class PressEffects {
    /** LocalRippleConfiguration: null unless provided. */
    public static final FlagHolder localColors = new FlagHolder(() -> null, (byte) 0);

    private PressEffects() {
    }

    /** Bits of defaults: 1 bounded (true), 2 radius (unspecified), 4 color (unspecified). */
    public static PressEffect create(boolean bounded, float radius, int defaults) {
        return new PressEffect((defaults & 1) != 0 || bounded, (defaults & 2) != 0 ? Float.NaN : radius, ColorValue.UNSPECIFIED);
    }
}
