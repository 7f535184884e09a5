package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel as KChannel

/** Channels and tween specs. */
object ChannelFactory {
    /** A channel of the capacity (Int.MAX_VALUE is unlimited); overflow and undelivered handling are the defaults. */
    @JvmStatic
    fun create(capacity: Int, defaults: Int, onUndelivered: Any?): Channel =
        Channel(KChannel<Any?>(if (capacity == Int.MAX_VALUE) KChannel.UNLIMITED else capacity, BufferOverflow.SUSPEND))

    /** A tween of durationMillis with the easing; bit 2 of defaults means no delay. */
    @JvmStatic
    fun tweenSpec(durationMillis: Int, defaults: Int, easing: EasingCurve): EasedTiming =
        EasedTiming(durationMillis, 0, easing)
}
