package unnamed;

/** The values view of an open-addressing hash map, holding the map as table. */
public final class TableHolder {
    public final Object table;

    public TableHolder(Object table) {
        this.table = table;
    }
}
