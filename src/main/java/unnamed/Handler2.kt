package unnamed

/**
 * A handle on an owner that stands for work to run later (the reconnect host of a streamer, a
 * step a loader waits to run). execute, handle and run all run the owner when it is a task: a
 * suspend block or a Runnable.
 */
open class Handler2(owner: Any?) : ValueHolder(owner, false) {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute() {
        when (val task = value) {
            is Runnable -> task.run()
            is Function1<*, *> -> (task as suspend () -> Unit).invoke()
        }
    }

    suspend fun handle() = execute()

    suspend fun run(): Any? {
        execute()
        return Unit
    }
}
