package unnamed;

/** A continuation that a completion handler resumes; the same type as {@link b60}. */
public interface ResumableContinuation extends b60 {
}
