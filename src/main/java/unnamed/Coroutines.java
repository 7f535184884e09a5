package unnamed;

/** Coroutine builders (launch, withContext, ...) and the helpers merged into the same class. */
public abstract class Coroutines {
}
