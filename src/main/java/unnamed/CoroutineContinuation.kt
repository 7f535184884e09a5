package unnamed

/**
 * The continuation a Kotlin suspend lambda is created with and resumes: Kotlin's own, since the
 * coroutine library hands its own continuations to a lambda it starts.
 */
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
