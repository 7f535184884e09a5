package unnamed;

/**
 * The same no-argument function type as {@link ZeroArgFunction}; the type parameter names the result for
 * the Kotlin callers that write {@code TypedZeroArgFunction<*>}.
 */
public interface TypedZeroArgFunction<R> extends ZeroArgFunction {
}
