package unnamed;

/**
 * Adds nothing of its own, passing the parent and spec to the base unchanged.
 */
public final class WrapperNode extends BaseNode {
	public WrapperNode(NodeParent nodeParent, NodeSpec nodeSpec) {
		super(nodeParent, nodeSpec);
	}

	/** The same for an onClick and interaction source of the clickable's own types. */
	public WrapperNode(ZeroArgFunction onClick, SuspendingChannel interactionSource) {
		super(onClick, interactionSource);
	}
}
