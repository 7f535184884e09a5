/*
 * Runs a two-argument suspend block once, passing the receiver and this continuation. The label
 * records how far it has got.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RunBlockContinuation extends SuspendBlockBase {
	public final SuspendFunction2 block;
	public byte label;
	public final Continuation receiver;

	public RunBlockContinuation(Continuation continuation, Continuation continuation2, SuspendFunction2 suspendFunction2) {
		super(continuation);
		this.block = suspendFunction2;
		this.receiver = continuation2;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Label 0 starts the block. Label 1 means the block suspended and this resume carries its
		// result, which is returned. Any later resume fails as already completed.
		byte b = this.label;
		if (b != 0) {
			if (b != 1) {
				Check.fail("This coroutine had already completed");
				return null;
			}
			this.label = 2;
			ComposeHelpers.throwIfFailure(obj);
			return obj;
		}
		this.label = 1;
		ComposeHelpers.throwIfFailure(obj);
		// The block must take two arguments before it is invoked with the receiver and this
		// continuation.
		Dispatcher.checkArity(2, this.block);
		return this.block.invoke(this.receiver, this);
	}
}
