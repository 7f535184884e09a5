package unnamed;

import kotlin.jvm.functions.Function1;

/** The torch went on or off: sets StreamState.torchOn. */
public final class TorchStateEvent implements Function1<Object, Object> {
    public final boolean on;

    public TorchStateEvent(boolean on) {
        this.on = on;
    }

    @Override
    public Object invoke(Object state) {
        // every bit but 0x400 (torchOn) keeps the old value
        return StreamState.copy((StreamState) state, null, null, 0L, null, null, false, 0L, false, null, on, false, null, false, null,
                null, null, null, null, 0, 0xFFFFF & ~0x400);
    }
}
