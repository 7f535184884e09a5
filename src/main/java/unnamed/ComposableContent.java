package unnamed;

import kotlin.jvm.functions.Function4;

/** A function of four arguments (Kotlin's {@code (Any?, Any?, Any?, Any?) -> Any?}). */
public interface ComposableContent extends Function4<Object, Object, Object, Object, Object> {
}
