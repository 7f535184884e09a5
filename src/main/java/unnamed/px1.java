package unnamed;

/** A writable state under the name some callers use; see {@link MutableState}. */
public interface px1<T> extends MutableState<T> {
}
