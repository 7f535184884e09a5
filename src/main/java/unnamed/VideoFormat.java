package unnamed;

/** A video size and bitrate to check against the encoder's capabilities. */
public final class VideoFormat {
    public final int width;
    public final int height;
    public final int bitrateKbps;

    public VideoFormat(int width, int height, int bitrateKbps) {
        this.width = width;
        this.height = height;
        this.bitrateKbps = bitrateKbps;
    }
}
