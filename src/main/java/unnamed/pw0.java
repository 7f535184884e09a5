package unnamed;

/**
 * The same no-argument function type as {@link ZeroArgFunction}; the type parameter names the result for
 * the Kotlin callers that write {@code pw0<*>}.
 */
public interface pw0<R> extends ZeroArgFunction {
}
