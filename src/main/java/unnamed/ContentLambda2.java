/*
 * A two-argument content lambda that draws the connection status overlay for its stream state and
 * action with the given composer.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2 implements SuspendFunction2 {
	public final byte mode;
	public final StreamState streamState;
	public final Callback0 action;

	public ContentLambda2(StreamState streamState, Callback0 callback0, int i, byte b) {
		this.mode = b;
		this.streamState = streamState;
		this.action = callback0;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Both mode values take the same path. The second argument is only cast to Integer, and
		// the overlay is always passed Bits.updateFlags(1) rather than that argument.
		switch (this.mode) {
			case 0: {
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				ConnectionUiKt.connectionStatusOverlay(this.streamState, this.action, composer, Bits.updateFlags(1));
				return Unit.INSTANCE;
			}
			default: {
				Composer composer2 = (Composer) obj;
				((Integer) obj2).getClass();
				ConnectionUiKt.connectionStatusOverlay(this.streamState, this.action, composer2, Bits.updateFlags(1));
				return Unit.INSTANCE;
			}
		}
	}
}
