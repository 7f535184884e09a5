package unnamed;

/** The stream a relay should carry: its token (the stream URL) and id. */
public final class TokenInfo {
    public final String token;
    public final int id;

    public TokenInfo(String token, int id) {
        this.token = token;
        this.id = id;
    }
}
