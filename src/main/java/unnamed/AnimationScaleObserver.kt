package unnamed

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.SendChannel

/** Watches a system setting (the animator duration scale) and signals every change on signals. */
class AnimationScaleObserver(handler: Handler?, private val signals: SendChannel<Unit>) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        signals.trySend(Unit)
    }
}
