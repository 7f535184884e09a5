package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument, under the name some callers give their callbacks and placement blocks. */
public interface InteractionSource extends Function1<Object, Object> {
}
