package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A frame callback that does nothing with the frame time (kind 9): awaiting it only waits for the next frame. */
public final class FrameAction implements Function1<Object, Object> {
    public final byte kind;

    public FrameAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTime) {
        return Unit.INSTANCE;
    }
}
