package unnamed;

/** Marker for the app's own coroutine dispatchers ({@link CoroutineDispatcher} implements it). */
public interface DispatcherHandle {
}
