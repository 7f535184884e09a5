package unnamed;

/** The press colours provided to a subtree (RippleConfiguration): the colour, 16 (unspecified) for none. */
public final class PressEffectColors {
    public final long color;

    public PressEffectColors(long color) {
        this.color = color;
    }
}
