package unnamed;

import kotlin.jvm.functions.Function0;

/** The click action a clickable node runs (passed to BaseNode as its onClick). */
public interface NodeInfo extends Function0<Object> {
}
