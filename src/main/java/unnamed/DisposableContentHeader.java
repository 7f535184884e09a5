package unnamed;

/** Content that holds a composition until it is disposed. */
public interface DisposableContentHeader {
    void disposeComposition();
}
