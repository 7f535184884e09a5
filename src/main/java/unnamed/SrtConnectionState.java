package unnamed;

/** The SRT handshake of a caller: induction sent, conclusion sent, connected, closed. */
public enum SrtConnectionState {
    IDLE,
    INDUCTION,
    CONCLUSION,
    CONNECTED,
    CLOSED
}
