package unnamed;

import com.pedro.common.frame.MediaFrame;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * {@link oj}, the RTP packetizer base, under the member names the H.264, H.265 and VP8 packetizers
 * use (the AV1 one uses oj's short names). Each of them names the header helpers its own way and
 * implements one form of the packetize step; oj's step (a) runs that form with the packets' block
 * and a continuation that hands the outcome back to a's caller.
 */
public abstract class RtpPacketizerBase extends oj {
    /** Whether this is the second track (video, channel 1), under each packetizer's name for it. */
    public boolean secondTrack;
    public boolean isSecondTrack;
    public boolean flag;

    public RtpPacketizerBase(int payloadType, long clockRate) {
        super(payloadType, clockRate);
    }

    @Override
    public final Object a(MediaFrame frame, Function2 block, Continuation continuation) {
        SuspendFunction2 send = block::invoke;
        return createAndSendPacket(frame, send, new Resume(continuation));
    }

    /** The H.265 form; by default the VP8 one. */
    public Object createAndSendPacket(MediaFrame frame, SuspendFunction2 send, RenderableLambda continuation) {
        return packetize(frame, send, continuation);
    }

    /** The VP8 form; by default the H.264 one. */
    public Object packetize(MediaFrame frame, SuspendFunction2 send, RenderableLambda continuation) {
        return createAndSendPacket(frame, send, (ContinuationHandle) continuation);
    }

    /** The H.264 form. A packetizer overrides one of the three. */
    public Object createAndSendPacket(MediaFrame frame, SuspendFunction2 send, ContinuationHandle continuation) {
        throw new UnsupportedOperationException(getClass().getName() + " has no packetize step");
    }

    /** Forgets a packetizer's codec state; the header state (SSRC, sequence number) runs on. */
    public void reset() {
    }

    public final byte[] allocatePacket(int size) {
        return d(size);
    }

    public final byte[] createBuffer(int size) {
        return d(size);
    }

    public final byte[] allocate(int size) {
        return d(size);
    }

    /** The bytes kept free at a packet's end for the SRTP tag. */
    public final int headerExtensionLength() {
        return c();
    }

    public final int extensionLength() {
        return c();
    }

    public final int headerSize() {
        return c();
    }

    public final long writeTimestamp(byte[] packet, long timestampNanos) {
        return h(packet, timestampNanos);
    }

    public final long updateTimestamp(byte[] packet, long timestampNanos) {
        return h(packet, timestampNanos);
    }

    /** Sets the marker bit: the last packet of a frame. */
    public static void setMarker(byte[] packet) {
        packet[1] = (byte) (packet[1] | 0x80);
    }

    public static void markPacket(byte[] packet) {
        setMarker(packet);
    }

    public final void writeSequenceNumber(byte[] packet) {
        g(packet);
    }

    public final void updateSequence(byte[] packet) {
        g(packet);
    }

    public final void protect(byte[] packet) {
        g(packet);
    }

    /** SRTP protection of the finished packet (nothing without keys). */
    public final void writeSsrc(byte[] packet) {
        b(packet);
    }

    public final void updateSsrc(byte[] packet) {
        b(packet);
    }

    public final void finish(byte[] packet) {
        b(packet);
    }

    /** Passes the packetizer's outcome on to the continuation a was called with. */
    private static final class Resume extends RenderableLambda {
        Resume(Continuation completion) {
            super(1, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }
    }
}
