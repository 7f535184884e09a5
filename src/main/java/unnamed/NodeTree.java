/*
 * Operations on a structure of jl2 values: a membership test, an add that returns a boolean, a
 * removal, a canMove check paired with moveTo, and access to a root NodeTree.
 */
package unnamed;

public abstract interface NodeTree
{
    boolean isEmpty();

    boolean add(final jl2 value);

    boolean contains(jl2 aggregate);

    void remove(jl2 aggregate);

    boolean canMove(jl2 aggregate);

    void moveTo(jl2 aggregate);

    NodeTree getRoot();

}
