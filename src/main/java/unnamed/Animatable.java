package unnamed;

/**
 * A value that animates towards targets (Animatable); its state holds the current value. Here
 * an animation jumps to its target.
 */
public final class Animatable {
    public final AnimationState state;

    public Animatable(Object initial, TwoWayConverter converter, Object visibilityThreshold, int defaults) {
        this.state = new AnimationState(converter, initial, null, 4);
    }

    public void snapTo(Object target) {
        state.valueState.setValue(target);
    }
}
