package unnamed;

/** A request to keep some content in view: source gives its current bounds (ItemBounds) or null. */
public final class AnchorProvider {
    public final Owner2 source;

    public AnchorProvider(Owner2 source) {
        this.source = source;
    }
}
