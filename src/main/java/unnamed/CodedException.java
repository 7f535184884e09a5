/*
 * Exception carrying a numeric code; the message-only constructor always uses code 1002.
 */
package unnamed;

public final class CodedException extends BaseCodedException {
    public CodedException(String message) {
        super(1002, message);
    }

    public CodedException(int i) {
        super(i);
    }
}
