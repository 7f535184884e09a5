package unnamed;

/** The event a video file source reports to its listener once it is set up. */
public final class InitEvent {
    public static final InitEvent INSTANCE = new InitEvent();

    private InitEvent() {
    }

    @Override
    public String toString() {
        return "InitEvent";
    }
}
