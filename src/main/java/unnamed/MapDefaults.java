package unnamed;

/** Shared empty maps. */
public final class MapDefaults {
    /** An empty int-keyed map; read only by convention. */
    public static final IntObjectMap EMPTY = new IntObjectMap(0);

    private MapDefaults() {
    }
}
