package unnamed

import android.content.Context
import app.brix.core.ServerProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The main screen's Go live / Stop control: runs the app's start/stop flow on scope with the
 * server it streams to and the settings it applies (stream profile, Moblink, camera defaults,
 * audio, the record flag, the profile's adaptive bitrate flag). A blank base URL runs onStart.
 */
fun goLive(scope: CoroutineScope, context: Context, settings: AppSettings, server: ServerProfile, onStart: ZeroArgFunction) {
    val profile = settings.getSelectedStreamProfile()
    scope.launch {
        runStreamService(context, server.type, server, onStart, profile, settings.moblink, settings.cameraDefaults, settings.audio,
            settings.advanced.recordStream, profile?.adaptiveBitrate?.enabled ?: false)
    }
}

/** Auto-hide: with it on, hidden turns true after five seconds (a touch restarts this); with it off, it is false. */
suspend fun hideAfter(hidden: StateValueHolder, on: Boolean) {
    if (on) delay(5000)
    hidden.setValue(on)
}
