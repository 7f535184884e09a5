package unnamed;

/** A state that can be read (Compose's State); reading it in composition subscribes the reader. */
public interface ReadableValue<T> {
    T getValue();
}
