package unnamed;

/** A continuation that a completion handler resumes; the same type as {@link CompletionContinuation}. */
public interface ResumableContinuation extends CompletionContinuation {
}
