package unnamed;

/**
 * Told when the screen that owns it stops, so it can pause its work.
 */
public interface StopListener {
    void stop();
}
