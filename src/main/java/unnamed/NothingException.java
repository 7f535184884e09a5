package unnamed;

/** Thrown on any attempt to encode or decode kotlin.Nothing. */
public final class NothingException extends SerializationException {
    public NothingException(String message) {
        super(message);
    }
}
