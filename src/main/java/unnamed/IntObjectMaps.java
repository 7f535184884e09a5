package unnamed;

/** The shared empty {@link IntObjectMap}. */
public final class IntObjectMaps {
    public static final IntObjectMap EMPTY = new IntObjectMap(0);

    private IntObjectMaps() {
    }
}
