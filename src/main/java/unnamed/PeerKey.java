package unnamed;

/** Server credentials that sign: the signature scheme (TLS code) and the signature of a message. */
public interface PeerKey extends KeyHolder {
    int getSignatureScheme();

    byte[] sign(byte[] message);
}
