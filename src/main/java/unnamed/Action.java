package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (Kotlin's {@code () -> Any?}), such as a click action. */
public interface Action extends Function0<Object> {
}
