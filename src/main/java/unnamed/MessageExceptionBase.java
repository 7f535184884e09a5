package unnamed;

/** A decoding error described by a message only. */
public class MessageExceptionBase extends SerializationException {
    public MessageExceptionBase(String message) {
        super(message);
    }
}
