package unnamed;

/** The Moblink hello a server sends a new relay: the API version and the authentication challenge. */
public final class HelloMessage extends LazyFactory {
    public final MoblinkAuthentication authentication;

    public HelloMessage(MoblinkAuthentication authentication) {
        this.authentication = authentication;
    }
}
