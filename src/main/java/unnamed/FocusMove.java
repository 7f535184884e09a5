package unnamed;

/** A request to move focus: 1 next, 2 previous. */
public final class FocusMove {
    public final int direction;

    public FocusMove(int direction) {
        this.direction = direction;
    }
}
