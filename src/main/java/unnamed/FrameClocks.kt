package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the clock's next frame, then returns onFrame(frame time in nanoseconds). */
suspend fun <R> FrameClocks.awaitFrame(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
    val callback = Choreographer.FrameCallback { nanos -> cont.resumeWith(runCatching { onFrame(nanos) }) }
    post(callback)
    cont.invokeOnCancellation { remove(callback) }
}
