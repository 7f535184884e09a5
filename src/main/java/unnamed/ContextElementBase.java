package unnamed;

/**
 * A modifier (Compose's Modifier): an ordered chain of elements that decorate a layout node. A
 * chain is folded from the outermost element in; then() appends another chain after this one.
 * Concrete modifiers implement {@link Modifier}, which narrows then() to return a Modifier.
 */
public interface ContextElementBase {
    /** Folds the elements from the outermost in: operation(accumulated, element). */
    Object fold(Object initial, SuspendFunction2 operation);

    /** True when the predicate holds for every element (Modifier.all). */
    boolean hasKey(Callback0 predicate);

    default ContextElementBase then(ContextElementBase other) {
        return Modifier.concat(this, other);
    }

    default ContextElementBase combine(ContextElementBase other) {
        return then(other);
    }
}
