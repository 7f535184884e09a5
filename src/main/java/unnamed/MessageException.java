package unnamed;

/** A failure of a cryptographic operation (bad input, bad padding, a failed check). */
public class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
