// Stands in for RootEncoder's com.pedro.library.generic.GenericOnlyAudio.
package com.pedro.library.generic

import android.content.Context
import com.pedro.common.ConnectChecker

/** A GenericStream meant for audio alone; the source is a device and is not reproduced here. */
open class GenericOnlyAudio(context: Context, connectChecker: ConnectChecker) : GenericStream(context, connectChecker) {
    companion object {
        /** The client serving the current URL. */
        @JvmStatic
        fun c(stream: GenericOnlyAudio): Any = stream.currentClient()
    }
}
