package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments (Kotlin's {@code (Any?, Any?, Any?) -> Any?}); composable content with a scope among them. */
public interface ComposableFunction extends Function3<Object, Object, Object, Object> {
}
