package unnamed;

/** A modifier; n appends another modifier (then). */
public interface ChainableModifier extends ContextElementBase {
    default ChainableModifier n(ContextElementBase other) {
        return Modifier.concat(this, other);
    }
}
