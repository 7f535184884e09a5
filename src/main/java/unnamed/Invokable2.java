package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (Kotlin's {@code (Any?, Any?) -> Any?}). */
public interface Invokable2 extends Function2<Object, Object, Object> {
}
