/*
 * Composable lambda that draws FrameContent with the captured channel, owner and enabled flag,
 * taking the Composer from its second argument; the first argument is unused and the third is only
 * unboxed.
 */
package unnamed;

import kotlin.Unit;

public final class FrameDrawAction implements ComposableFunction {
    public final SuspendingChannel stateHolder;
    public final FrameOwner owner;
    public final boolean enabled;

    public FrameDrawAction(SuspendingChannel suspendingChannel, FrameOwner frameOwner, boolean z) {
        this.stateHolder = suspendingChannel;
        this.owner = frameOwner;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        FrameContent.INSTANCE.draw(this.stateHolder, null, this.owner, this.enabled, 0L, (Composer) obj2, 196608);
        return Unit.INSTANCE;
    }
}
