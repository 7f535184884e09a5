// Stands in for RootEncoder's com.pedro.library.generic.GenericCamera1.
package com.pedro.library.generic

import android.content.Context
import com.pedro.common.ConnectChecker

/** A GenericStream meant for the (older) Camera1 API camera; the source is a device and is not reproduced here. */
open class GenericCamera1(context: Context, connectChecker: ConnectChecker) : GenericStream(context, connectChecker) {
    companion object {
        /** The client serving the current URL. */
        @JvmStatic
        fun e(stream: GenericCamera1): Any = stream.currentClient()
    }
}
