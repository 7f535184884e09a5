package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments kept as a block to run later, such as the block that recomposes a
 * restart scope with a composer and change flags.
 */
public interface SuspendFunction extends Function2<Object, Object, Object> {
}
