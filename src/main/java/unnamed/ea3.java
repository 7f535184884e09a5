package unnamed;

/** A readable state under the name some callers use; see {@link ReadableValue}. */
public interface ea3<T> extends ReadableValue<T> {
}
