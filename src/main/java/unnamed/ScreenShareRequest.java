package unnamed;

/** A screen share the user asked for: which audio goes with the captured screen. */
public final class ScreenShareRequest {
    public final ProjectionAudioSource audioSource;

    public ScreenShareRequest(ProjectionAudioSource audioSource) {
        this.audioSource = audioSource;
    }
}
