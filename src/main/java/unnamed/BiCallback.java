package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (Kotlin's {@code (Any?, Any?) -> Any?}), composable content among them. */
public interface BiCallback extends Function2<Object, Object, Object> {
}
