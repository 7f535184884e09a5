package unnamed;

/** The hash a handshake transcript is kept with, by its TLS hash code. */
public final class HashMode {
    public final int hash;

    public HashMode(int hash) {
        this.hash = hash;
    }
}
