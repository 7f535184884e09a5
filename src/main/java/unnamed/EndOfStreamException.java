package unnamed;

import java.io.EOFException;

/** The input ended before the data that was expected. */
public final class EndOfStreamException extends EOFException {
    public EndOfStreamException() {
        super("unexpected end of stream");
    }
}
