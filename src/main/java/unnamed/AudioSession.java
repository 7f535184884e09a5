package unnamed;

/** The callbacks of a donation alert's audio playback: confirmed, cancelled, or ended in error. */
public interface AudioSession {
    void onConfirm();

    void onCancel();

    void onError();
}
