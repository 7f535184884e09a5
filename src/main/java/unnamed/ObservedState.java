package unnamed;

/** A readable state under the name some callers use; see {@link ReadableValue}. */
public interface ObservedState<T> extends ReadableValue<T> {
}
