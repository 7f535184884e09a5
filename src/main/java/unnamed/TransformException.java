package unnamed;

/** A record that could not be transformed (encrypted or decrypted). */
public final class TransformException extends Exception {
    public TransformException(String message) {
        super(message);
    }
}
