package unnamed;

/** The animation vector of an unspecified offset: both components NaN. */
public final class UnspecifiedOffsetVector {
    public static final se a = new se(Float.NaN, Float.NaN);

    private UnspecifiedOffsetVector() {
    }
}
