package unnamed;

/** The spring a motion token stands for: spatial ones bounce a little, effects ones do not. */
public final class MotionSpecs {
    private MotionSpecs() {
    }

    public static SpringSpec resolve(MotionToken token, Composer composer) {
        switch (token) {
            case FastSpatial:
                return new SpringSpec(0.9f, 1400f);
            case DefaultSpatial:
                return new SpringSpec(0.9f, 700f);
            case FastEffects:
                return new SpringSpec(1f, 3800f);
            default:
                return new SpringSpec(1f, 1600f);
        }
    }
}
