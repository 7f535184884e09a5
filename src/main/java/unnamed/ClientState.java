package unnamed;

/** One Moblink relay connected to the server: its login challenge, whether it passed, and the request ids. */
public final class ClientState {
    public final String challenge;
    public final String salt;
    public volatile boolean authenticated;
    public volatile String name = "";
    public int lastRequestId;
    public int pendingRequestId;

    public ClientState(String challenge, String salt) {
        this.challenge = challenge;
        this.salt = salt;
    }
}
