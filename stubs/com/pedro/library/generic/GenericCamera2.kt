// Stands in for RootEncoder's com.pedro.library.generic.GenericCamera2.
package com.pedro.library.generic

import android.content.Context
import com.pedro.common.ConnectChecker

/** A GenericStream meant for the Camera2 API camera; the source is a device and is not reproduced here. */
open class GenericCamera2(context: Context, connectChecker: ConnectChecker) : GenericStream(context, connectChecker) {
    companion object {
        /** The client serving the current URL. */
        @JvmStatic
        fun g(stream: GenericCamera2): Any = stream.currentClient()
    }
}
