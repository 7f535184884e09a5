package unnamed;

/** The animation vector of an unspecified offset: both components NaN. */
public final class dy2 {
    public static final se a = new se(Float.NaN, Float.NaN);

    private dy2() {
    }
}
