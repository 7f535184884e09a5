package unnamed;

/** What the pointer converter remembers of a pointer that is down: its time, screen position and state. */
public final class PreviousPointerData {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PreviousPointerData(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
