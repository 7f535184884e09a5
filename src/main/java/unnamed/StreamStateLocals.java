package unnamed;

/** The locals an enclosing panel provides to its content: its content handle and its panel handle (null outside one). */
public final class StreamStateLocals {
    public static final FlagHolder LOCAL_CONTENT = new FlagHolder(() -> null, (byte) 0);
    public static final FlagHolder LOCAL_HANDLE = new FlagHolder(() -> null, (byte) 0);

    private StreamStateLocals() {
    }
}
