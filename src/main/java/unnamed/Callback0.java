package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument (Kotlin's {@code (Any?) -> Any?}). */
public interface Callback0 extends Function1<Object, Object> {
    /** invoke under the name some callers use. */
    default Object apply(Object arg) {
        return invoke(arg);
    }

    /** invoke under another caller's name. */
    default Object call(Object arg) {
        return invoke(arg);
    }

    /** invoke with a flag, under the name a focus-change caller uses (onFocusChange(isFocused)). */
    default void setEnabled(boolean enabled) {
        invoke(enabled);
    }

    /** invoke under the name a video source's listener is called by. */
    default Object onEvent(Object event) {
        return invoke(event);
    }
}
