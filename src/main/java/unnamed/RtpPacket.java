package unnamed;

/** One RTP packet ready to send ({@link OutgoingRtpPacket}), under the name the H.265 and VP8 packetizers use. */
public final class RtpPacket extends OutgoingRtpPacket {
    public RtpPacket(long timeStamp, byte[] buffer, int length, int channel) {
        super(timeStamp, buffer, length, channel);
    }
}
