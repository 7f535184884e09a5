package unnamed;

/** A key of an asymmetric algorithm, public or private. */
public abstract class PrivateKeyHolder implements CipherParams {
    public final boolean isPrivate;

    protected PrivateKeyHolder(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
