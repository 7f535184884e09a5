package unnamed;

/** New size, frame rate and video bitrate (kbps) for the selected stream profile. */
public final class SourceUpdate {
    public final int width;
    public final int height;
    public final int fps;
    public final int bitrate;

    public SourceUpdate(int width, int height, int fps, int bitrate) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrate = bitrate;
    }
}
