package unnamed;

import com.pedro.common.socket.base.UdpStreamSocket;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Sends a stream's packets over two UDP sockets (video and audio); close shuts both, one after the other. */
public final class DualSocketRouter {
    public final UdpStreamSocket videoSocket;
    public final UdpStreamSocket audioSocket;

    public DualSocketRouter(UdpStreamSocket videoSocket, UdpStreamSocket audioSocket) {
        this.videoSocket = videoSocket;
        this.audioSocket = audioSocket;
    }

    /** Suspend close(): the frame's label tells which socket is next. */
    public Object close(BaseContinuationImpl continuation) {
        SuspendCallContinuation frame;
        if (continuation instanceof SuspendCallContinuation && (((SuspendCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCallContinuation(this, continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (frame.label == 0) {
            frame.label = 1;
            if (videoSocket != null && videoSocket.close(frame) == suspended) {
                return suspended;
            }
        }
        if (frame.label == 1) {
            frame.label = 2;
            if (audioSocket != null && audioSocket.close(frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
