package unnamed;

import kotlin.jvm.functions.Function0;

/** A click handler: a function of no arguments. */
public interface ClickCallback extends Function0<Object> {
}
