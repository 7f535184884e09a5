package unnamed;

/** A modifier node that reads composition locals; every ModifierNode.LocalConsumer is one. */
public interface LocalConsumerNode {
}
