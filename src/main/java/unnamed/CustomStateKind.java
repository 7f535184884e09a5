package unnamed;

/** The CUSTOM state kind. */
public final class CustomStateKind extends StateKind {
    CustomStateKind() {
        super("CUSTOM", 3);
    }
}
