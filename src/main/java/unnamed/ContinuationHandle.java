package unnamed;

/** A coroutine continuation; the same type as {@link CompletionContinuation}, and every {@link BaseContinuationImpl} is one. */
public interface ContinuationHandle<T> extends CompletionContinuation<T> {
}
