package unnamed;

/** animateFloatAsState: the returned state holds the target at once (the animation jumps to its end). */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static ReadableState animateFloat(float target, Object spec, Composer composer) {
        return ComposeHelpers.stateOf(target, composer);
    }
}
