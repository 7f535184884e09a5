package unnamed;

/** A readable state under the name some callers use; see {@link ReadableValue}. */
public interface ReadableState<T> extends ReadableValue<T> {
}
