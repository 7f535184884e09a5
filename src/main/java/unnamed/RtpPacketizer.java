/*
 * Splits each encoded media frame into packets of bounded payload and hands them all to one
 * suspending callback. The frame's info is stripped from the data first. Each packet gets
 * base-class header fields, four extra bytes at 12–15, and payload from byte 16. The sequence
 * number has 15 bits and is randomised on construction and on reset.
 */
package unnamed;

import com.pedro.common.ExtensionsKt;
import com.pedro.common.frame.MediaFrame;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class RtpPacketizer extends RtpPacketizerBase {
    public int sequenceNumber;

    public RtpPacketizer(int trackId) {
        // The base receives trackId offset by 96; flag is true for any track other than 0 and is
        // copied into each packet.
        super(trackId + 96, 90000L);
        this.sequenceNumber = RandomGenerator.INSTANCE.nextInt(32767);
        this.flag = trackId != 0;
    }

    @Override
    public final Object packetize(MediaFrame frame, SuspendFunction2 callback, RenderableLambda cont) {
        ByteBuffer encoded = ExtensionsKt.removeInfo(frame.getData(), frame.getInfo());
        long timestamp = frame.getInfo().getTimestamp() * 1000;
        // Advances once per frame and wraps to 15 bits (32767 becomes 0), so every packet of one
        // frame carries the same value.
        this.sequenceNumber = (this.sequenceNumber + 1) & 32767;

        int total = encoded.remaining();
        List<RtpPacket> packets = new ArrayList<>();
        int offset = 0;

        while (offset < total) {
            boolean first = (offset == 0);
            // Payload per packet is at most 1456 minus headerSize(); if headerSize() were 12, a
            // 3000-byte frame would split into 1444, 1444 and 112 bytes, with the marker only on
            // the last.
            int maxPayload = 1456 - this.headerSize();

            int chunk;
            if (total - offset > maxPayload) {
                chunk = 1456 - this.headerSize();
            } else {
                // The buffer's position has already advanced by offset, so remaining() equals
                // total - offset here.
                chunk = encoded.remaining();
            }

            int totalPacketSize = chunk + 16;
            byte[] packet = this.allocate(this.headerSize() + totalPacketSize);
            long ts = this.writeTimestamp(packet, timestamp);

            encoded.get(packet, 16, chunk);
            offset += chunk;

            if (offset >= total) {
                RtpPacketizerBase.setMarker(packet);
            }

            // Byte 12 is 0x90 on a frame's first packet and 0x80 on the others; bytes 14–15 hold
            // the sequence number with the top bit forced on, so 300 gives 0x81 0x2C.
            packet[12] = (byte) ((first ? 1 : 0) << 4 | 128);
            packet[13] = -128;
            packet[14] = (byte) (this.sequenceNumber >> 8 | 128);
            packet[15] = (byte) (this.sequenceNumber);

            this.protect(packet);
            this.finish(packet);

            packets.add(new RtpPacket(ts, packet, packet.length, flag ? 1 : 0));
        }

        // An empty frame produces no packets and no callback; a COROUTINE_SUSPENDED result is
        // passed up so that the caller suspends.
        if (!packets.isEmpty()) {
            Object resume = callback.invoke(packets, cont);
            if (resume == SuspendSignal.COROUTINE_SUSPENDED) {
                return resume;
            }
        }

        return UnitValue.INSTANCE;
    }

    @Override
    public final void reset() {
        super.reset();
        this.sequenceNumber = RandomGenerator.INSTANCE.nextInt(32767);
    }
}
