package unnamed;

/** Whether the screen that owns it is started (between ON_START and ON_STOP). */
public final class FocusState {
    public volatile boolean active;
}
