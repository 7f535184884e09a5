package unnamed;

/** A coroutine continuation; the same type as {@link CompletionContinuation}, and every {@link BaseContinuationImpl} is one. */
public interface ContinuationRef<T> extends CompletionContinuation<T> {
}
