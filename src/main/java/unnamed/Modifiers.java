package unnamed;

/** The empty modifier under the name some composables start chains from. */
public final class Modifiers {
    public static final Modifier EMPTY = EmptyModifier.INSTANCE;

    private Modifiers() {
    }
}
