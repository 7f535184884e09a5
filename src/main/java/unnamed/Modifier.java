package unnamed;

import java.util.Objects;

/**
 * The modifier type every concrete modifier implements. It extends each name the callers give a
 * modifier (ContextElementBase, ChainableModifier, ModifierChain), so one value fits all of them. INSTANCE is
 * the empty modifier a chain starts from: its own instance, since EmptyModifier.INSTANCE is still null here when
 * EmptyModifier is initialised first (a class initialises this interface, which has default methods, before itself).
 */
public interface Modifier extends ContextElementBase, ChainableModifier, ModifierChain, UiModifier, LayoutModifier, ModifierBase, NodeModifier,
        RedirectSchemeBuilder {
    // Its own instance: EmptyModifier's initialisation runs this interface's first, while EmptyModifier.INSTANCE is still null.
    EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    default Modifier then(ContextElementBase other) {
        return concat(this, other);
    }

    /** outer then inner; an empty side drops out. */
    static Modifier concat(ContextElementBase outer, ContextElementBase inner) {
        if (inner == null || inner instanceof EmptyModifier) {
            return outer instanceof Modifier ? (Modifier) outer : new Combined(EmptyModifier.INSTANCE, outer);
        }
        if (outer instanceof EmptyModifier) {
            return inner instanceof Modifier ? (Modifier) inner : new Combined(EmptyModifier.INSTANCE, inner);
        }
        return new Combined(outer, inner);
    }

    /** Two chains, the outer applied first (CombinedModifier). */
    final class Combined implements Modifier {
        public final ContextElementBase outer;
        public final ContextElementBase inner;

        public Combined(ContextElementBase outer, ContextElementBase inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object fold(Object initial, SuspendFunction2 operation) {
            return inner.fold(outer.fold(initial, operation), operation);
        }

        @Override
        public boolean hasKey(Callback0 predicate) {
            return outer.hasKey(predicate) && inner.hasKey(predicate);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && Objects.equals(outer, ((Combined) other).outer)
                    && Objects.equals(inner, ((Combined) other).inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }

        @Override
        public String toString() {
            return "[" + outer + ", " + inner + ']';
        }
    }
}
