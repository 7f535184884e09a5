package unnamed;

/** The base modifier of a full-screen list: fill the available size. */
public final class BaseModifier {
    public static final Modifier shape = SizeModifiers.FILL_SIZE;

    private BaseModifier() {
    }
}
