package unnamed;

/** One RTP packet ready to send ({@link OutgoingRtpPacket}), under the name the H.264 packetizer uses. */
public final class IndexPacket extends OutgoingRtpPacket {
    public IndexPacket(long timeStamp, byte[] buffer, int length, int channel) {
        super(timeStamp, buffer, length, channel);
    }
}
