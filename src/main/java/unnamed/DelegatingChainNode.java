package unnamed;

/** A chain node that hands its work to delegate nodes, linked from firstDelegate through next. */
public abstract class DelegatingChainNode extends ChainNode {
    public ChainNode firstDelegate;
}
