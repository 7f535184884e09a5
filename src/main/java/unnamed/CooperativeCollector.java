package unnamed;

/**
 * An animatable value (Animatable): its converter, its state (value, velocity vector, times),
 * whether it is running, and release() which ends a run.
 */
public final class CooperativeCollector {
    /** The state of the value being animated. */
    public static final class State {
        public final TwoWayConverter runner;
        public final StateValueHolder renderStatus;
        /** The velocity vector. */
        public Object translation;
        /** The time of the last frame, nanoseconds. */
        public long fragment = Long.MIN_VALUE;
        /** Whether a run is going on. */
        public boolean first;

        State(TwoWayConverter runner, Object value) {
            this.runner = runner;
            this.renderStatus = new StateValueHolder(value, StatePolicy.DEFAULT);
        }
    }

    public final TwoWayConverter runner;
    public final State state;
    public final StateValueHolder renderStatus;
    public final StateValueHolder cadence = new StateValueHolder(Boolean.FALSE, StatePolicy.DEFAULT);

    public CooperativeCollector(TwoWayConverter runner, Object initialValue) {
        this.runner = runner;
        this.state = new State(runner, initialValue);
        this.renderStatus = new StateValueHolder(initialValue, StatePolicy.DEFAULT);
    }

    /** Ends the current run: the value is no longer running. */
    public void release() {
        state.first = false;
        cadence.setValue(Boolean.FALSE);
    }
}
