package unnamed;

/** A modifier node as helpers take it (DelegatableNode); the value is a ModifierNode. */
public interface DelegatableNode {
}
