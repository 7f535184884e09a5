/*
 * Keeps the result and step of a suspended stopImp call, and re-enters stopImp when resumed.
 */
package unnamed;

/**
 * Continuation for the suspending stopImp call.
 */
public final class StopContinuation extends BaseContinuationImpl {

  public final StoppableStream owner;
  public Object result;
  public int label;
  public boolean started;

  public StopContinuation(StoppableStream owner, CompletionContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label as they
    // were.
    this.label |= Integer.MIN_VALUE;
    return owner.stopImp(false, this);
  }
}
