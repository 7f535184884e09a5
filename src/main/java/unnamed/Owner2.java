package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (Kotlin's {@code () -> Any?}). */
public interface Owner2 extends Function0<Object> {
}
