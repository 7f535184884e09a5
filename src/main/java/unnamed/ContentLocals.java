package unnamed;

/** The local holding the content color that text below it uses by default. */
public final class ContentLocals {
    public static final FlagHolder localValue = new FlagHolder(() -> null, (byte) 1);

    private ContentLocals() {
    }
}
