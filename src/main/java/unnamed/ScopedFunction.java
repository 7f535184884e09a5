package unnamed;

/** A two-argument function called with a scope and an argument. */
public interface ScopedFunction extends SuspendFunction2 {
}
