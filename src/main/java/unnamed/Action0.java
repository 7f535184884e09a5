package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (Kotlin's {@code () -> Any?}), such as an initial value or a click action. */
public interface Action0 extends Function0<Object> {
}
