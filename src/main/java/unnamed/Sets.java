package unnamed;

/** Shared empty sets. */
public final class Sets {
    public static final LayerSet empty = new LayerSet();

    private Sets() {
    }
}
