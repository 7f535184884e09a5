package unnamed;

import kotlin.jvm.functions.Function4;

/** A function of four arguments (Kotlin's {@code (Any?, Any?, Any?, Any?) -> Any?}). */
public interface ComposableContent extends Function4<Object, Object, Object, Object, Object> {
    /** invoke with four floats, under the name a colour-components consumer is called by. */
    default Object update(float first, float second, float third, float fourth) {
        return invoke(first, second, third, fourth);
    }
}
