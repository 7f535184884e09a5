package unnamed;

/** A coroutine continuation; the same type as {@link b60}, and every {@link BaseContinuationImpl} is one. */
public interface ContinuationHandle<T> extends b60<T> {
}
