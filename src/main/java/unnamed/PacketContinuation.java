package unnamed;

import com.pedro.common.frame.MediaFrame;
import java.nio.ByteBuffer;
import kotlin.coroutines.Continuation;

/** Continuation of H264Packetizer.createAndSendPacket: the locals it keeps across a send that suspends. */
public final class PacketContinuation extends BaseContinuationImpl {
    public final H264Packetizer packetizer;
    public Object result;
    public int label;
    public MediaFrame frame;
    /** The send block (a TwoArgFunction). */
    public Object callback;
    public ByteBuffer buffer;
    public ObjectIdentifier packetRef;
    public long timestamp;
    public int savedIndex;

    public PacketContinuation(H264Packetizer packetizer, Continuation completion) {
        super(completion);
        this.packetizer = packetizer;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit tells createAndSendPacket that it is resumed rather than called anew.
        this.label |= Integer.MIN_VALUE;
        return packetizer.createAndSendPacket(null, null, this);
    }
}
