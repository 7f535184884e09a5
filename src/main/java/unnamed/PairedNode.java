package unnamed;

/** A node made from a pair of inputs; it keeps them for what it takes part in. */
public final class PairedNode extends ElementNode {
    public PrimarySource primary;
    public SecondarySource secondary;

    public PairedNode(PrimarySource primary, SecondarySource secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
