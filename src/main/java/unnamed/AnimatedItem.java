package unnamed;

/**
 * One animation of a timeline (an infinite transition's animation): its spec, the state its value
 * is written to, whether it is done or must restart, and the play time it started at.
 */
public final class AnimatedItem {
    public final Spec spec;
    public final StateValueHolder valueState;
    public final Paused pausedState = new Paused();
    public boolean restart = true;
    public boolean done;
    public long startOffset;

    public AnimatedItem(Spec spec) {
        this.spec = spec;
        this.valueState = new StateValueHolder(spec.start, StatePolicy.DEFAULT);
    }

    /** The animation: its start value, its value at a play time and when it is finished. */
    public abstract static class Spec {
        public final Object start;

        protected Spec(Object start) {
            this.start = start;
        }

        public abstract Object valueAt(long playTimeMillis);

        public abstract boolean isFinished(long playTimeMillis);
    }

    /** Whether the item is paused, as state. */
    public static final class Paused {
        public final StateValueHolder value = new StateValueHolder(Boolean.TRUE, StatePolicy.DEFAULT);
    }
}
