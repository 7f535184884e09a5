package unnamed;

import java.util.Objects;

/** Helpers the onboarding screens call: a background modifier and null-safe equality. */
public final class Helpers {
    private Helpers() {
    }

    /** Fills the node's area, in the shape's outline (a rectangle without one), with the colour. */
    public static Modifier background(Object modifier, long color, Object shape) {
        return PointerLayouts.decorate((ContextElementBase) modifier, shape instanceof Reference ? (Reference) shape : null,
                color, null, 0f);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
