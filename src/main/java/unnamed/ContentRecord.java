/*
 * A DelegatingNode that carries one mutable modifier reference.
 */
package unnamed;

public final class ContentRecord extends DelegatingNode {
    public NodeModifier modifier;
}
