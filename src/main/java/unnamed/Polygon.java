package unnamed;

/**
 * A modifier node that tree walks can find by key (TraversableNode): nodes whose traverseKey() is
 * equal take part in the same walk, such as nested-scroll nodes looking for their parent.
 */
public interface Polygon {
    Object traverseKey();
}
