/*
 * An AdapterBase bound to an owner and an index, both passed straight to the base constructor.
 */
package unnamed;

public final class IndexedAdapter extends AdapterBase {
    public IndexedAdapter(AdapterOwner owner, int index) {
        super(owner, index);
    }
}
