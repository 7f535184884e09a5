package unnamed;

/** Builds requests while an effect is active: where more items come from, the clock and the request to run. */
public final class RequestFactory {
    public final Repository source;
    public final Clock clock;
    public final Request request;

    public RequestFactory(Repository source, Clock clock, Request request) {
        this.source = source;
        this.clock = clock;
        this.request = request;
    }
}
