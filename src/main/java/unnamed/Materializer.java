package unnamed;

/** Turns a modifier into the chain set on a layout node (materializeModifier). */
public final class Materializer {
    private Materializer() {
    }

    /** Modifiers here are plain elements, ready as they are. */
    public static Modifier materialize(Composer composer, ContextElementBase modifier) {
        return Modifier.concat(EmptyModifier.INSTANCE, modifier);
    }
}
