package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument (Kotlin's {@code (Any?) -> Any?}), such as a result callback. */
public interface Action1 extends Function1<Object, Object> {
}
