package unnamed;

/** A coroutine continuation; the same type as {@link CompletionContinuation}. */
public interface TaskContinuation extends CompletionContinuation {
}
