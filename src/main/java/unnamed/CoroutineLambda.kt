package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionBase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of suspend lambdas written in Kotlin (the role of [SuspendLambdaBase] and [BaseContinuationImpl] for Java ones).
 * A Kotlin class can't take resumeWith from a Java superclass, so this one implements the
 * continuation itself: resumeWith goes back to the coroutine's dispatcher, runs invokeSuspend
 * with the result in its raw form (the value, or a failure made by [BaseContinuationImpl.failure]) and,
 * once it finishes without suspending, resumes the completion.
 */
abstract class CoroutineLambda(override val arity: Int, private val completion: Continuation<Any?>?) :
    CompletionContinuation<Any?>, ContinuationRef<Any?>, ContinuationHandle<Any?>, FunctionBase<Any?> {

    abstract fun invokeSuspend(result: Any?): Any?

    /** Builds a fresh instance that will resume completion; subclasses override it. */
    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val exception = result.exceptionOrNull()
        val raw = if (exception != null) BaseContinuationImpl.failure(exception) else result.getOrNull()
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { run(raw) })
        } else {
            run(raw)
        }
    }

    private fun run(raw: Any?) {
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            value
        } catch (t: Throwable) {
            BaseContinuationImpl.failure(t)
        }
        // outcome is already in raw form, which is what a Result holds at run time.
        completion!!.resumeWith(Result.success(outcome))
    }

    override fun toString(): String = if (completion != null) "Continuation at ${javaClass.name}" else "suspend lambda"
}
