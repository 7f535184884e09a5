package unnamed;

/** The finite-field group of a DHE key exchange; groupId is its named group (256 ffdhe2048 ... 260 ffdhe8192). */
public final class HandshakeParams extends DhConfig {
    public final int groupId;

    public HandshakeParams(int groupId, boolean padded) {
        super(groupId, padded);
        this.groupId = groupId;
    }
}
