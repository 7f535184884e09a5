package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument (Kotlin's {@code (Any?) -> Any?}). */
public interface Callback0 extends Function1<Object, Object> {
    /** invoke under the name some callers use. */
    default Object apply(Object arg) {
        return invoke(arg);
    }
}
