package unnamed;

import kotlin.jvm.functions.Function0;

/** The click action a wrapping clickable node runs (passed to BaseNode as its onClick). */
public interface NodeParent extends Function0<Object> {
}
