package unnamed;

/** The secret a key agreement produced, with the crypto context it belongs to. */
public final class SharedSecret {
    public final MultiTypeWrapper context;
    public final byte[] data;

    public SharedSecret(MultiTypeWrapper context, byte[] data) {
        this.context = context;
        this.data = data;
    }
}
