package unnamed;

/** A recompose loop's state as a flow (MutableStateFlow of {@link LoopState}) that observers can collect. */
public final class LinkedConnection extends Indicator {
    public LinkedConnection(LoopState initial) {
        super(initial);
    }
}
