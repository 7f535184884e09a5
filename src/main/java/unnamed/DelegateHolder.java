package unnamed;

/** Something that hands its work to a delegate. */
public abstract class DelegateHolder {
    public abstract DelegateTarget getDelegate();
}
