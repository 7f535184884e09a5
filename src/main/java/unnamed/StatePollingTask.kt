package unnamed

import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The intro's button pulse, as the block a launch runs: the scale state swells to 1.15 and back
 * twice over about 0.8 s, then rests at 1.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StatePollingTask(scale: MutableState<Any?>, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    for (frame in 0..50) {
        scale.setValue(1f + 0.15f * sin(frame / 50.0 * 2 * PI).toFloat().let { it * it })
        delay(16L)
    }
    scale.setValue(1f)
}
