/*
 * Waits once, as a coroutine body, on a task of owner.view: primaryTask for mode 0 and
 * secondaryTask for any other mode, then completes with KotlinUnitHolder.a.
 */
package unnamed

class SuspendRunner(
    val owner: ComposeViewDisposer,
    continuation: CoroutineContinuation?,
    val mode: Byte
) : CoroutineLambda(2, continuation), TypedFunction2<Any?, Any?, Any?> {
    var started = false

    /**
     * A copy keeps mode 0 and turns any other mode into 1.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        when (mode.toInt()) {
            0 -> SuspendRunner(owner, completion, 0)
            else -> SuspendRunner(owner, completion, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as WrappedContextScope, p2 as CoroutineContinuation) as SuspendRunner).invokeSuspend(KotlinUnitHolder.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
        // started is set before the await, so a resumed call returns without awaiting again.
        if (started) {
            ResultFailureCheck.o(result)
        } else {
            ResultFailureCheck.o(result)
            val view = owner.view
            started = true
            val outcome = if (mode.toInt() == 0) {
                view.primaryTask.await(this)
            } else {
                view.secondaryTask.awaitDone(this)
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        return KotlinUnitHolder.a
    }
}
