package unnamed;

/** A request to keep some content in view: source gives its current bounds (ItemBounds) or null. */
public final class AnchorProvider {
    public final ZeroArgFunction source;

    public AnchorProvider(ZeroArgFunction source) {
        this.source = source;
    }
}
