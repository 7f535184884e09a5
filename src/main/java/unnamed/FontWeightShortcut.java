package unnamed;

/** Font weights; c is medium (500). */
public final class FontWeightShortcut {
    public static final FontWeights.Weight c = FontWeights.MEDIUM;

    private FontWeightShortcut() {
    }
}
