package unnamed;

/** The event a video file source reports to its listener when its video changes (a frame, a seek, the end). */
public final class VideoEvent {
    public static final VideoEvent INSTANCE = new VideoEvent();

    private VideoEvent() {
    }

    @Override
    public String toString() {
        return "VideoEvent";
    }
}
