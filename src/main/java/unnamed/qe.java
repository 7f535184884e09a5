package unnamed;

/** A state box under its short name: W the state. */
public final class qe {
    public final StateValueHolder W;

    public qe(StateValueHolder state) {
        this.W = state;
    }
}
