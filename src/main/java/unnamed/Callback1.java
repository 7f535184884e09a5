package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument (Kotlin's {@code (Any?) -> Any?}). */
public interface Callback1 extends Function1<Object, Object> {
}
