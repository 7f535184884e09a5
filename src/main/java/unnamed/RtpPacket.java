package unnamed;

/** One RTP packet ready to send ({@link ip2}), under the name the H.265 and VP8 packetizers use. */
public final class RtpPacket extends ip2 {
    public RtpPacket(long timeStamp, byte[] buffer, int length, int channel) {
        super(timeStamp, buffer, length, channel);
    }
}
