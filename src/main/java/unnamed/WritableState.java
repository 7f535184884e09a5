package unnamed;

/** A writable state for Kotlin callers that name it without a type argument. */
public interface WritableState {
    Object getValue();

    void setValue(Object value);
}
