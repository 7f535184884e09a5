package unnamed;

/** The composer's empty slot value for the Kotlin callers (empty) and the Java ones (emptyValue). */
public final class ComposerSentinels {
    public static final EmptySlot empty = EmptySlot.INSTANCE;
    public static final EmptySlot emptyValue = EmptySlot.INSTANCE;

    private ComposerSentinels() {
    }
}
