/*
 * Runs one scroll action on a ScrollableOwner's scrollLogic as a two-argument coroutine lambda,
 * picked by kind. Kind 0 scrolls by a packed offset given as the first argument and returns
 * scrollBy's own result. Kind 1 runs an OffsetScrollBlock under UserInput priority. Kind 2 flings
 * with the flag true, and any other kind flings with it false. invoke always starts a fresh
 * instance carrying the same owner and amount, and resumed marks re-entry after a suspension.
 */
package unnamed

class InputSuspendLambda : CoroutineLambda, TwoArgFunction {
  @JvmField var resumed = false
  @JvmField val kind: Byte
  @JvmField val scrollOwner: ScrollableOwner
  /**
   * Kind 0 gets this from invoke's first argument; kinds 1 to 3 take it from the constructor.
   */
  @JvmField var amount: Long = 0L

  constructor(
          scrollOwner: ScrollableOwner,
          amount: Long,
          continuation: CoroutineContinuation,
          kind: Byte,
  ) : super(2, continuation) {
    this.kind = kind
    this.scrollOwner = scrollOwner
    this.amount = amount
  }

  constructor(scrollOwner: ScrollableOwner, continuation: CoroutineContinuation) : super(2, continuation) {
    kind = 0
    this.scrollOwner = scrollOwner
  }

  /**
   * Kind 0 unpacks value as a PackedOffset; other kinds ignore value, and any kind above 2 is
   * rebuilt as 3.
   */
  override fun create(value: Any?, continuation: CoroutineContinuation): CoroutineContinuation {
    return when (kind.toInt()) {
      0 -> {
        val lambda = InputSuspendLambda(scrollOwner, continuation)
        lambda.amount = (value as PackedOffset).packedValue
        lambda
      }
      1 -> InputSuspendLambda(scrollOwner, amount, continuation, 1.toByte())
      2 -> InputSuspendLambda(scrollOwner, amount, continuation, 2.toByte())
      else -> InputSuspendLambda(scrollOwner, amount, continuation, 3.toByte())
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val unit = UnitValue.INSTANCE
    return when (kind.toInt()) {
      0 -> {
        // Does the same as create for kind 0, inline.
        val offset = (p1 as PackedOffset).packedValue
        val continuation = p2 as CoroutineContinuation
        val lambda = InputSuspendLambda(scrollOwner, continuation)
        lambda.amount = offset
        lambda.invokeSuspend(unit)
      }
      1 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as InputSuspendLambda).invokeSuspend(unit)
      2 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as InputSuspendLambda).invokeSuspend(unit)
      else -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as InputSuspendLambda).invokeSuspend(unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val unit = UnitValue.INSTANCE
    val owner = scrollOwner
    val suspended = CoroutineState.COROUTINE_SUSPENDED
    return when (this.kind.toInt()) {
      // Returns the value produced by the scroll call itself.
      0 -> {
        // Kind 0 does not test for the suspension marker. Whatever scrollBy returns, the marker
        // included, is returned as is, and on resumption the delivered result is returned.
        var value: Any? = result
        if (this.resumed) {
          ResultChecks.throwOnFailure(value)
        } else {
          ResultChecks.throwOnFailure(value)
          val amount = this.amount
          this.resumed = true
          value = ScrollActions.scrollBy(owner.scrollLogic, amount, this)
        }
        value
      }
      1 -> {
        if (this.resumed) {
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val scrollLogic = owner.scrollLogic
          // The block is built from amount with a null second argument and is run by scroll.
          val block = OffsetScrollBlock(this.amount, null)
          this.resumed = true
          if (scrollLogic.scroll(InputPriority.UserInput, block, this) === suspended) {
            return suspended
          }
        }
        unit
      }
      2 -> {
        if (this.resumed) {
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val scrollLogic = owner.scrollLogic
          val amount = this.amount
          this.resumed = true
          // Kind 2 and the remaining kind differ only in the boolean passed to fling.
          if (scrollLogic.fling(amount, true, this) === suspended) {
            return suspended
          }
        }
        unit
      }
      else -> {
        if (this.resumed) {
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val scrollLogic = owner.scrollLogic
          val amount = this.amount
          this.resumed = true
          if (scrollLogic.fling(amount, false, this) === suspended) {
            return suspended
          }
        }
        unit
      }
    }
  }
}
