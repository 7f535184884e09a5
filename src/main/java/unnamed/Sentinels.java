package unnamed;

/** The marker of a slot with nothing remembered yet, under the name the list state reads. */
public final class Sentinels {
    public static final EmptySlot EMPTY = EmptySlot.INSTANCE;

    private Sentinels() {
    }
}
