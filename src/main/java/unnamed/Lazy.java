package unnamed;

/** A value computed on first access (Kotlin's {@code Lazy}); {@link LazyValue} is the implementation. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
