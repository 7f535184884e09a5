package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts several suspend blocks side by side. */
object ParallelRunner {
    /** Launches each block (a suspend CoroutineScope.() -> Unit) in its own coroutine of scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchAll(scope: CoroutineScope, vararg blocks: Any) {
        for (block in blocks) {
            scope.launch(block = block as suspend CoroutineScope.() -> Unit)
        }
    }
}
