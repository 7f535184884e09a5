/*
 * Plays a timed overlay effect. It cycles the frames into the overlay's filter until durationMs
 * has elapsed, fading alpha in and out, and waits each frame's own duration between frames. In
 * every outcome, finish() hides the overlay, removes the overlayId entry from the filter jobs and
 * dispatches StreamEffectsAction(effects, 1). Cancellation is rethrown so it reaches the caller,
 * while other exceptions are logged and swallowed.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun runOverlayAnimation(
    overlay: GlCallback,
    durationMs: Long,
    frames: List<TimedFrame>,
    effects: StreamEffectsManager,
    overlayId: String,
) {
    val callback = effects.dispatcher
    val jobs = effects.filterJobs
    var frameIndex = 0

    fun finish() {
        overlay.setAlpha(0f)
        jobs.remove(overlayId)
        callback.invoke(StreamEffectsAction(effects, 1))
    }

    try {
        val start = SystemClock.elapsedRealtime()
        overlay.setAlpha(0f)
        while (true) {
            val elapsed = SystemClock.elapsedRealtime() - start
            if (elapsed >= durationMs) break

            // The modulo loops the frame list. An empty list makes this a division by zero, which
            // is logged and then finished.
            val frame = frames[frameIndex % frames.size]
            overlay.filter.setImage(frame.bitmap)

            // Fade in over the first FADE_MS and out over the last FADE_MS of the duration.
            val alpha = (SystemClock.elapsedRealtime() - start).toFloat()
            // With durationMs 1000, the alpha is 0.4 at 100 ms, 1 at 500 ms, and (1000-900)/250 =
            // 0.4 at 900 ms. When the duration is under 500 ms the two fade windows overlap, and
            // the fade-in branch wins.
            val targetAlpha = when {
                alpha < FADE_MS.toFloat() -> alpha / FADE_MS
                alpha >= durationMs.toFloat() - FADE_MS -> {
                    val fadeOut = (durationMs.toFloat() - alpha) / FADE_MS
                    if (fadeOut < 0f) 0f else fadeOut
                }
                else -> 1f
            }
            overlay.setAlpha(targetAlpha.coerceIn(0f, 1f))

            // A frame duration of 0 still waits 16 ms, so the loop never spins without suspending.
            val delay = frame.durationMs.coerceAtLeast(MIN_FRAME_MS)
            delay(delay)
            frameIndex++
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Exception) {
        Log.e("BrixStream", "showOverlay animation failed (overlayId=$overlayId)", t)
    } finally {
        finish()
    }
}

/** The animation as a coroutine block, for StreamEffectsManager (Java) to launch. */
fun animation(overlay: GlCallback, durationMs: Long, frames: List<TimedFrame>, effects: StreamEffectsManager, overlayId: String): suspend CoroutineScope.() -> Unit =
    { runOverlayAnimation(overlay, durationMs, frames, effects, overlayId) }

private const val FADE_MS = 250
private const val MIN_FRAME_MS = 16L
