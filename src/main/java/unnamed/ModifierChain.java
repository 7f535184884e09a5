package unnamed;

/** A modifier chain, the type some callers give to a built-up modifier. */
public interface ModifierChain extends ContextElementBase {
}
