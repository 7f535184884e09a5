package unnamed;

/** An exception carrying a numeric code (such as a WebSocket close code) with its message. */
public class BaseCodedException extends Exception {
    public final int code;

    public BaseCodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public BaseCodedException(int code) {
        this(code, null);
    }
}
