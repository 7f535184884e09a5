package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The session sampling loop: once a second one status line (and CSV row, when the log is open),
 * then the seconds so far to the primary gauge and the SRT send rate to the secondary one.
 */
suspend fun StatusLogger.sampleLoop() {
    var perLink: Map<*, *> = emptyMap<Any, Any>()
    var seconds = 0L
    while (currentCoroutineContext().isActive) {
        delay(1000L)
        seconds++
        perLink = logStatus(perLink)
        primaryGauge.invoke(seconds)
        secondaryGauge.invoke(probeController.socket.rateMbps)
    }
}
