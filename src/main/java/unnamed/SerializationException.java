package unnamed;

/** Thrown when a value cannot be encoded or the input does not decode into the requested type. */
public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
