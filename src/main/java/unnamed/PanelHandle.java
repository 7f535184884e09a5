package unnamed;

/** The state a panel keeps across recompositions; spec is what it was made from. */
public final class PanelHandle {
    public final Object spec;

    public PanelHandle(Object spec) {
        this.spec = spec;
    }
}
