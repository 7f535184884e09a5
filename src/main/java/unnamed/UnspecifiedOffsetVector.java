package unnamed;

/** The animation vector of an unspecified offset: both components NaN. */
public final class UnspecifiedOffsetVector {
    public static final AnimationVector2D a = new AnimationVector2D(Float.NaN, Float.NaN);

    private UnspecifiedOffsetVector() {
    }
}
