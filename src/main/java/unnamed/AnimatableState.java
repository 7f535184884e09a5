package unnamed;

/** A float that animates with a spec; value is where it is now. */
public final class AnimatableState {
    public final SpringConfig spec;
    public float value;

    public AnimatableState(SpringConfig spec) {
        this.spec = spec;
    }
}
