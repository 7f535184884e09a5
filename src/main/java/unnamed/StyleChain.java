package unnamed;

/** A link's styles by interaction state: base always, primary when focused, secondary when hovered, tertiary when pressed. */
public final class StyleChain {
    public final ChainNode base;
    public final ChainNode primary;
    public final ChainNode secondary;
    public final ChainNode tertiary;

    public StyleChain(ChainNode base, ChainNode primary, ChainNode secondary, ChainNode tertiary) {
        this.base = base;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
