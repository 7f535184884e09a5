package unnamed;

/** No digest could be made for an algorithm identifier. */
public final class DigestCreationException extends Exception {
    public DigestCreationException(String message) {
        super(message);
    }
}
