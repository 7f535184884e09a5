package unnamed;

/**
 * One RTP packet ready to send: its RTP timestamp, the bytes, their length and the channel
 * (0 audio, 1 video; d tells video, which RTP over TCP sends on interleaved channel 2).
 */
public class OutgoingRtpPacket {
    public final long timeStamp;
    public final byte[] buffer;
    public final int length;
    public final int channel;
    public final boolean d;

    public OutgoingRtpPacket(long timeStamp, byte[] buffer, int length, int channel) {
        this.timeStamp = timeStamp;
        this.buffer = buffer;
        this.length = length;
        this.channel = channel;
        this.d = channel == 1;
    }
}
