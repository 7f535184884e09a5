/*
 * Toggles streaming. From Idle, a blank baseUrl only invokes onStart. Otherwise it applies the
 * profiles, listener, logger, stereo and audio flags to the shared stream controller, and if the
 * controller reports streaming it starts StreamService in the foreground and runs the connect work
 * on the IO dispatcher. From any other status, it waits on IO for the connection work and then
 * stops StreamService.
 */
package unnamed

import android.content.Context
import android.content.Intent
import app.brix.streaming.StreamService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.brix.core.ServerProfile
import app.brix.core.StreamProfile
import app.brix.core.MoblinkSettings

suspend fun runStreamService(
    context: Context,
    serviceConfig: ServerType,
    streamConfig: ServerProfile,
    onStart: ZeroArgFunction,
    listener: StreamProfile?,
    session: MoblinkSettings,
    overlay: CameraDefaults,
    settings: AudioSettings,
    showOverlay: Boolean,
    keepAlive: Boolean,
) {
    // The application context is passed so the controller does not hold onto a shorter-lived
    // context.
    val stream = AppSingleton.getStreamController(context.applicationContext, serviceConfig)
    val current = (stream.getStats().value as StreamState).status

    if (current == ConnectionStatus.Idle) {
        if (streamConfig.baseUrl.isBlank()) {
            onStart.invoke()
            return
        }
        if (listener != null) {
            stream.setOverlayLayer(listener, streamConfig.latencyMs)
        }
        stream.applyConfig(session)
        // The IPv4 preference applies only to SRTLA streamers and is ignored for other controller
        // types.
        if (stream is SrtlaStreamer) {
            stream.isSessionActive = streamConfig.preferIpv4
        }
        stream.setListener(overlay)
        stream.setLogger(settings)
        stream.setStereo(showOverlay)
        stream.setAudioEnabled(keepAlive)
        // The service is started only if the configuration calls above leave the controller
        // reporting streaming.
        if (stream.isStreaming()) {
            val serviceIntent = Intent(context, StreamService::class.java)
            context.startForegroundService(serviceIntent)
            withContext(
                Dispatchers.IO,
                MultiTaskContinuation(stream, streamConfig, null, 12) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
            )
        }
    } else {
        withContext(
            Dispatchers.IO,
            ConnectionWaitCoroutine(stream, null, 2),
        )
        // The service is stopped only after the IO wait has returned.
        val serviceIntent = Intent(context, StreamService::class.java)
        context.stopService(serviceIntent)
    }
}
