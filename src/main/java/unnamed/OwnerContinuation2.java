/*
 * A continuation that stores the resumed result and sets label's top bit. It then re-enters the
 * owner's run, passing itself, so run can pick up where it left off.
 */
package unnamed;

public final class OwnerContinuation2 extends BaseContinuationImpl {
	public Object result;
	public int label;
	public final Handler2 owner;

	public OwnerContinuation2(Handler2 handler2, BaseContinuationImpl continuation) {
		super(continuation);
		this.owner = handler2;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.run(this);
	}
}
