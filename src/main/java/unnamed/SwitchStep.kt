package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The intro's button turn, as the block a launch runs: the rotation state goes from 0 to 360
 * degrees in about half a second, a frame at a time.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SwitchStep(rotation: Any?, completion: Any?): suspend CoroutineScope.() -> Unit = {
    val state = rotation as? MutableState<Any?>
    if (state != null) {
        for (frame in 1..30) {
            state.setValue(frame * 12f)
            delay(16L)
        }
        state.setValue(0f)
    }
}
