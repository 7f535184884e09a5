package unnamed;

/** Gives the offsets items are placed at: provider is called with the items to place. */
public final class PlacementSource {
    public final ZeroArgFunction provider;

    public PlacementSource(ZeroArgFunction provider) {
        this.provider = provider;
    }
}
