package unnamed

import java.util.concurrent.CancellationException

/** Cancels a flow operator's previous child coroutine without cancelling the operator itself. */
class ChildCancelledException(message: String) : CancellationException(message) {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
