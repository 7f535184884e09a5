package unnamed

import kotlinx.coroutines.flow.update

/**
 * The SRT(LA) streamer's suppliers, one class for all, picked by kind: 0 released, 1 streaming,
 * 2 the profile's video bitrate (kbps), 3 the stream URL, 4 the state, 5 the session phase, 6 the reconnect attempt,
 * 7 the session log header, 8 mic muted, 9 mic volume, 10 disabled (released).
 */
class ControllerCallback(@JvmField val owner: SrtlaStreamer, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 10 -> owner.released
        1 -> owner.streamer.isStreaming
        2 -> owner.currentConfig?.video?.bitrateKbps ?: 0
        3 -> owner.lastStreamUrl
        4 -> owner.stateFlow.value
        5 -> owner.generations.state
        6 -> owner.stateFlow.value.reconnectAttempt
        7 -> owner.currentConfig?.let { "profile=${it.name} ${it.video.width}x${it.video.height}@${it.video.fps} ${it.video.bitrateKbps}kbps ${it.video.codec}" } ?: ""
        8 -> owner.stateFlow.value.micMuted
        else -> owner.activeAudio.micGain
    }
}

/**
 * The SRT(LA) streamer's receivers, picked by kind: 0 and 5 apply a state change (a function of
 * the old state), 1 the Moblink relay names, 2 a streamer event (the video effect applied, or the
 * adaptive bitrate in kbps), 3 the seconds of the session so far or the per-link snapshots, 4 the SRT send rate (Mbps),
 * 6 the bytes sent per link.
 */
class ControllerCallback2(@JvmField val owner: SrtlaStreamer, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val state = owner.stateFlow
        when (kind) {
            0, 5 -> state.update { (value as (Any?) -> Any?)(it) as StreamState }
            1 -> state.update { it.copy(moblinkRelays = value as List<*>) }
            2 -> when (value) {
                is VideoEffect -> state.update { it.copy(videoEffect = value) }
                is Number -> state.update { it.copy(adaptiveBitrateKbps = value.toLong()) }
            }
            // The sampling loop gives the seconds; StatusLogger.logStatus gives the per-link snapshots.
            3 -> if (value is Long) owner._tick.value = value else state.update { it.copy(connections = value as List<*>) }
            4 -> state.update { it.copy(throughput = String.format(java.util.Locale.US, "%.1f Mbps", value as Double)) }
            else -> state.update { it.copy(connections = value as List<*>) }
        }
        return Unit
    }
}
