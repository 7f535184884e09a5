package unnamed;

/** The end of the effect that filled a request builder's factory (kind 7): the factory slot is emptied again. */
public final class ResetHandle implements Disposable {
    public final RequestBuilder host;
    public final byte kind;

    public ResetHandle(RequestBuilder host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        host.factory = null;
    }
}
