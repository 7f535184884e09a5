package unnamed;

/** A scroll position state, restorable from the position it saved. */
public final class RangeState {
    public int value;

    public RangeState(int initial) {
        this.value = initial;
    }
}
