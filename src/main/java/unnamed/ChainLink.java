/*
 * Holds an owner, two objects fixed at construction, and a mutable index and handler. handler
 * starts null because the constructor does not set it.
 */
package unnamed;

public final class ChainLink {
    public final nk1 owner;
    public final Object first;
    public final Object second;
    public int index;
    public Provider handler;

    public ChainLink(nk1 owner, int index, Object first, Object second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
