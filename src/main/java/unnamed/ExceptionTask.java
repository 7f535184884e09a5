package unnamed;

import kotlin.jvm.functions.Function1;

/** A camera failure turned into a state change: kind 18 records it as the stream's error. */
public final class ExceptionTask implements Function1<Object, Object> {
    public final Throwable error;
    public final byte kind;

    public ExceptionTask(Throwable error, byte kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        ErrorInfo info = new ErrorInfo(StreamErrorCode.CAMERA_OPEN_FAILED, "Camera error", error.getMessage());
        // every bit but 0x20000 (error) keeps the old value
        return StreamState.copy((StreamState) state, null, null, 0L, null, null, false, 0L, false, null, false, false, null, false, null,
                null, null, info, null, 0, 0xFFFFF & ~0x20000);
    }
}
