package unnamed;

import java.util.List;

/** Thrown when the input lacks elements that have no default. */
public final class MissingFieldsException extends SerializationException {
    public final List missingFields;
    public final String serialName;

    public MissingFieldsException(String message, Throwable cause, List missingFields, String serialName) {
        super(message, cause);
        this.missingFields = missingFields;
        this.serialName = serialName;
    }
}
