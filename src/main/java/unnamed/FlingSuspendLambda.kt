/*
 * Wraps two suspending jobs in one two-argument coroutine lambda, chosen by kind. Kind 0 animates
 * the FloatAnimation held by a ScrollFlingBehavior to the stored float using a MotionSpec. Kind 1
 * keeps waiting for frames and hands each frame time, with a duration scale read once from the
 * scope's context, to a FrameTarget. invoke first calls create to get a fresh instance with the
 * same arguments, then runs invokeSuspend with Unit. State that has to survive a suspension
 * (resumed, receiver, scalar) is kept in fields.
 */
package unnamed

class FlingSuspendLambda : CoroutineLambda, TwoArgFunction {
    /**
     * False on the first entry and set just before the suspending call, so a later entry only
     * checks the result instead of starting the work again.
     */
    @JvmField var resumed = false
    /**
     * 0 selects the fling animation; every other value takes the frame-loop branch in both create
     * and invokeSuspend.
     */
    @JvmField val kind: Byte
    @JvmField val argument: Any?
    @JvmField var receiver: Any? = null
    /**
     * Kind 0 passes this to animateTo as its target; kind 1 stores the duration scale here before
     * each frame wait.
     */
    @JvmField var scalar: Float = 0f

    constructor(
        target: ScrollFlingBehavior,
        initialVelocity: Float,
        spec: MotionSpec,
        continuation: CoroutineContinuation
    ) : super(2, continuation) {
        this.kind = 0
        this.receiver = target
        this.scalar = initialVelocity
        this.argument = spec
    }

    constructor(frameTarget: FrameTarget, continuation: CoroutineContinuation) : super(2, continuation) {
        this.kind = 1
        this.argument = frameTarget
    }

    /**
     * Kind 0 ignores value and copies its own arguments; kind 1 needs value to be the scope, which
     * becomes the new instance's receiver.
     */
    override fun create(value: Any?, continuation: CoroutineContinuation): CoroutineContinuation {
        val argument = this.argument
        return when (this.kind.toInt()) {
            0 -> FlingSuspendLambda(
                this.receiver as ScrollFlingBehavior,
                this.scalar,
                argument as MotionSpec,
                continuation
            )

            else -> {
                val lambda = FlingSuspendLambda(argument as FrameTarget, continuation)
                lambda.receiver = value
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as CoroutineContinuation) as FlingSuspendLambda).invokeSuspend(
            UnitValue.INSTANCE
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val argument = this.argument
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (this.kind.toInt()) {
            // Animates the behavior's float animation towards the stored value.
            0 -> {
                if (this.resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animation = (this.receiver as ScrollFlingBehavior).animation as FloatAnimation
                    this.resumed = true
                    // When animateTo suspends, the marker is returned; the later resumption finds
                    // resumed set and returns Unit.
                    if (FloatAnimation.animateTo(animation, this.scalar, argument as MotionSpec, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }

            // Runs a frame callback for as long as the scope stays active.
            else -> {
                val factor: Float
                val coroutineScope: TaskScope
                if (this.resumed) {
                    factor = this.scalar
                    coroutineScope = this.receiver as TaskScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    coroutineScope = this.receiver as TaskScope
                    // Read only on the first entry; resumed entries use the value saved in scalar.
                    factor = ColorConfig.durationScale(coroutineScope.coroutineContext)
                }
                while (ScopeChecks.isActive(coroutineScope)) {
                    val frameTarget = argument as FrameTarget
                    val block = ValueProvider(frameTarget, factor, 2.toByte())
                    // Saved before every suspension because the resumed path reads the scope and
                    // scale back from these fields.
                    this.receiver = coroutineScope
                    this.scalar = factor
                    this.resumed = true
                    // Each pass waits for one frame on the frame clock of this lambda's own
                    // context. For example, three frames before the scope is cancelled give three
                    // callbacks, then isActive fails and Unit is returned.
                    if (Dispatcher.frameClock(context).withFrame(
                            block,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                unit
            }
        }
    }
}

/** The frame callback of a frame loop (kind 2): gives each frame's time and [durationScale] to [target]. */
fun ValueProvider(target: FrameTarget, durationScale: Float, kind: Byte): (Long) -> Unit {
    // Any other kind throws IllegalStateException, and durationScale is fixed when the callback is
    // built.
    check(kind == 2.toByte()) { "unknown kind $kind" }
    return { frameTimeNanos -> target.onFrame(frameTimeNanos, durationScale) }
}
