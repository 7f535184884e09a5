package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (Kotlin's {@code (P1, P2) -> R}); suspend blocks take the continuation second. */
public interface TypedFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
