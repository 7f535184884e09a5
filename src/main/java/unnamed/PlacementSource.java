package unnamed;

/** Gives the offsets items are placed at: provider is called with the items to place. */
public final class PlacementSource {
    public final Owner2 provider;

    public PlacementSource(Owner2 provider) {
        this.provider = provider;
    }
}
