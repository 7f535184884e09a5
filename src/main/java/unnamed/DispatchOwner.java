package unnamed;

/** The owner of queued messages: runnables hand each message (a code and a payload) to its sink. */
public final class DispatchOwner {
    public final Object sink;

    public DispatchOwner(Object sink) {
        this.sink = sink;
    }
}
