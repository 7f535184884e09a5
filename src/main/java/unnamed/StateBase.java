package unnamed;

/** The base of a key parameter: whether it is the private half of the key. */
public abstract class StateBase implements CipherParams {
    public final boolean isPrivate;

    protected StateBase(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
