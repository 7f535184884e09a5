package unnamed;

/** The animation specs transitions use when none is given: a spring for sizes and for slides. */
public final class SpecDefaults {
    public static final AnimationSpec DEFAULT_SPEC = new Spring(1f, 400f);
    public static final AnimationSpec DEFAULT_FADE_SPEC = new Spring(1f, 400f);

    private SpecDefaults() {
    }

    /** A spring spec (damping ratio, stiffness). */
    public static final class Spring implements AnimationSpec {
        public final float dampingRatio;
        public final float stiffness;

        Spring(float dampingRatio, float stiffness) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
        }
    }
}
