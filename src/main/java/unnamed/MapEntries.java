package unnamed;

/** The entries view of an open-addressing hash map; iteration reads the map's slots. */
public final class MapEntries {
    public final HashTable map;

    public MapEntries(HashTable map) {
        this.map = map;
    }
}
