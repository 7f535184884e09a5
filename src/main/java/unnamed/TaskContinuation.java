package unnamed;

/** A coroutine continuation; the same type as {@link b60}. */
public interface TaskContinuation extends b60 {
}
