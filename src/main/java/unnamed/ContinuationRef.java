package unnamed;

/** A coroutine continuation; the same type as {@link b60}, and every {@link BaseContinuationImpl} is one. */
public interface ContinuationRef<T> extends b60<T> {
}
