/*
 * Node type that adds nothing of its own and passes its info and params to BaseNode.
 */
package unnamed;

public final class ReflowNode extends BaseNode {
    public ReflowNode(NodeInfo nodeInfo, Params params) {
        super(nodeInfo, params);
    }
}
