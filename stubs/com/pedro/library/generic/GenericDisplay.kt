// Stands in for RootEncoder's com.pedro.library.generic.GenericDisplay.
package com.pedro.library.generic

import android.content.Context
import com.pedro.common.ConnectChecker

/** A GenericStream meant for screen capture; the source is a device and is not reproduced here. */
open class GenericDisplay(context: Context, connectChecker: ConnectChecker) : GenericStream(context, connectChecker) {
    companion object {
        /** The client serving the current URL. */
        @JvmStatic
        fun d(stream: GenericDisplay): Any = stream.currentClient()
    }
}
