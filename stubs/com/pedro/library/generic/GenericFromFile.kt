// Stands in for RootEncoder's com.pedro.library.generic.GenericFromFile.
package com.pedro.library.generic

import android.content.Context
import com.pedro.common.ConnectChecker

/** A GenericStream meant for video and audio files; the source is a device and is not reproduced here. */
open class GenericFromFile(context: Context, connectChecker: ConnectChecker) : GenericStream(context, connectChecker) {
    companion object {
        /** The client serving the current URL. */
        @JvmStatic
        fun m(stream: GenericFromFile): Any = stream.currentClient()
    }
}
