package unnamed;

/** A state that can be read and written (Compose's MutableState). */
public interface MutableState<T> extends ReadableState<T>, ObservedState<T>, ea3<T> {
    void setValue(T value);
}
