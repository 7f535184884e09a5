package unnamed;

/** A function of two arguments (Kotlin's {@code (Any?, Any?) -> Any?}), suspend blocks included. */
public interface SuspendFunction2 extends SuspendFunction {
}
