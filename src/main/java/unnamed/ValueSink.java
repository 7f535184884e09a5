package unnamed;

/** Receives values one at a time (an interaction source takes interactions this way). */
public interface ValueSink {
    void accept(Object value);

    default void emit(Object value) {
        accept(value);
    }
}
