package unnamed;

/** The HTTP client that downloads overlay media (images, sounds) into the cache. */
public final class MediaClient extends HttpClient {
    public MediaClient(ClientConfig config) {
        super(config);
    }
}
