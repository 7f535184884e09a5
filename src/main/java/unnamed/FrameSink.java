package unnamed;

/** Receives haptic feedback requests by type (0 press, 16 confirm, 17 reject). */
public interface FrameSink {
    void onResult(int feedbackType);
}
