package unnamed;

/** The defaults of a dropdown menu: its scroll state, its shape and its container colour role. */
public final class ToggleDefaults {
    /** Corners rounded by 4 dp. */
    public static final RoundedShape RangeKey = new RoundedShape(4f);
    public static final ColorToken ColorKey = ColorToken.SurfaceContainerHighest;

    private ToggleDefaults() {
    }

    /** The menu's scroll position, remembered at the call's position. */
    public static RangeState rememberRangeState(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = new RangeState(0);
            composer.updateRememberedValue(value);
        }
        return (RangeState) value;
    }
}
