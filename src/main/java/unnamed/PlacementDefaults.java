package unnamed;

/** Defaults of child placement. */
public final class PlacementDefaults {
    /** Places a child on a layer of its own without changing it (placeWithLayer with no block). */
    public static final DefaultLayerBlock DEFAULT_LAYER = new DefaultLayerBlock();

    private PlacementDefaults() {
    }
}
