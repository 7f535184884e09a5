/*
 * Pairs two values, each set once by the constructor and held in a public final field.
 */
package unnamed;

public final class ResourcePair {
    public final StateValueHolder first;
    public final MultiTypeWrapper second;

    public ResourcePair(StateValueHolder msgBtn, MultiTypeWrapper multiSetAdapter) {
        this.first = msgBtn;
        this.second = multiSetAdapter;
    }
}
