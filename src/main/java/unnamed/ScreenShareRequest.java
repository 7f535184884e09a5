package unnamed;

/** A screen share the user asked for: which audio goes with the captured screen. */
public final class ScreenShareRequest {
    public final AudioSource2 audioSource;

    public ScreenShareRequest(AudioSource2 audioSource) {
        this.audioSource = audioSource;
    }
}
