/*
 * Base for runners that set running to true while an action runs inside its own coroutineScope,
 * which does not return until every child coroutine the action launches has finished.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

abstract class ScopedRunner(
    val listener: RunnerListener,
    val dispatcher: (Any?, Any?) -> Any?,
    var block: RunnerBlock
) {
    var running = false

    val buffer = DtlsConfig()

    suspend fun execute(action: suspend ScopedRunner.() -> Unit) {
        this.running = true
        coroutineScope {
            this@ScopedRunner.action()
        }
        this.running = false
    }

    companion object {
        /**
         * Each change is cast to Config, so a change of any other type throws ClassCastException.
         */
        fun dispatchAll(result: FlowResult) {
            for (config in result.changes) {
                (config as Config).consumeAll()
            }
        }
    }
}
