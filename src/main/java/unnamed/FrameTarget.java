package unnamed;

/** What a frame loop drives: it is told each frame's time, scaled by the animation speed factor. */
public interface FrameTarget {
    void onFrame(long frameTimeNanos, float durationScale);
}
