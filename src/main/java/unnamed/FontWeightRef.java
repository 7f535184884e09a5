package unnamed;

/** A font weight under the name the onboarding titles use; titleWeight is semi-bold (600). */
public final class FontWeightRef extends FontWeights.Weight {
    public static final FontWeightRef titleWeight = new FontWeightRef(600);

    public FontWeightRef(int weight) {
        super(weight);
    }
}
