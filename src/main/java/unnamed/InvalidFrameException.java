package unnamed;

/** A WebSocket frame or message that breaks the protocol; closeCode is the close code to answer with. */
public final class InvalidFrameException extends Exception {
    public final int closeCode;

    public InvalidFrameException(int closeCode, String message) {
        super(message);
        this.closeCode = closeCode;
    }
}
