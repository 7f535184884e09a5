@file:JvmName("StreamStates")

package unnamed

/** Kotlin's copy for the Java [StreamState]: each argument defaults to this state's value. */
fun StreamState.copy(
    status: ConnectionStatus = this.status,
    message: String? = this.message,
    bitrateKbps: Long = this.bitrateKbps,
    throughput: String = this.throughput,
    connections: List<*> = this.connections,
    moblinkRelays: List<*> = this.moblinkRelays,
    adaptiveBitrateEnabled: Boolean = this.adaptiveBitrateEnabled,
    adaptiveBitrateKbps: Long = this.adaptiveBitrateKbps,
    micMuted: Boolean = this.micMuted,
    micSource: AudioRoute = this.micSource,
    torchOn: Boolean = this.torchOn,
    blackScreenOn: Boolean = this.blackScreenOn,
    videoEffect: VideoEffect = this.videoEffect,
    overlayVisible: Boolean = this.overlayVisible,
    donationWidgetConnected: Boolean? = this.donationWidgetConnected,
    donationServices: Map<*, *> = this.donationServices,
    phase: ConnectionReason? = this.phase,
    error: ErrorInfo? = this.error,
    connectedAtElapsedMs: Long? = this.connectedAtElapsedMs,
    reconnectAttempt: Int = this.reconnectAttempt,
): StreamState = StreamState(
    status, message, bitrateKbps, throughput, connections, moblinkRelays, adaptiveBitrateEnabled,
    adaptiveBitrateKbps, micMuted, micSource, torchOn, blackScreenOn, videoEffect, overlayVisible,
    donationWidgetConnected, donationServices, phase, error, connectedAtElapsedMs, reconnectAttempt,
)

/** The initial state. */
fun StreamState.reset(): StreamState = StreamState()

/** After a stop: the connection fields start over, the user's switches (mute, mic, torch, effects) stay. */
fun StreamState.toStoppedState(): StreamState = StreamState().copy(
    micMuted = micMuted, micSource = micSource, torchOn = torchOn, blackScreenOn = blackScreenOn,
    videoEffect = videoEffect, overlayVisible = overlayVisible, adaptiveBitrateEnabled = adaptiveBitrateEnabled,
)
