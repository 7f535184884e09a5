package unnamed;

/** A writable state under the name some callers use; see {@link MutableState}. */
public interface MutableStateHolder<T> extends MutableState<T> {
}
