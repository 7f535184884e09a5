package unnamed;

/**
 * Adds nothing of its own, passing the parent and spec to the base unchanged.
 */
public final class WrapperNode extends BaseNode {
	public WrapperNode(NodeParent nodeParent, NodeSpec nodeSpec) {
		super(nodeParent, nodeSpec);
	}
}
