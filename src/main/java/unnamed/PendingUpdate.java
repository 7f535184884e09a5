package unnamed;

/** A value update waiting to be delivered: the state it is for and the encoded new value. */
public final class PendingUpdate {
    public final ReadableValue state;
    public final Object payload;

    public PendingUpdate(ReadableValue state, Object payload) {
        this.state = state;
        this.payload = payload;
    }
}
