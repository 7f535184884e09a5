package unnamed;

/** Refers to one item of its owner by index. */
public abstract class AdapterBase {
    public final AdapterOwner owner;
    public final int index;

    public AdapterBase(AdapterOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
