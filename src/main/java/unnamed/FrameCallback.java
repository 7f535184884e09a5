package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands a frame time in nanoseconds to onFrame in milliseconds (kind 1; withFrameMillis). */
public final class FrameCallback implements Function1<Long, Object> {
    public final Function1<Object, Object> onFrame;
    public final byte kind;

    public FrameCallback(Function1<Object, Object> onFrame, byte kind) {
        this.onFrame = onFrame;
        this.kind = kind;
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        return onFrame.invoke(frameTimeNanos / 1_000_000L);
    }
}
