package unnamed;

/** A font weight under the name typography uses; any FontWeights.Weight is one. */
public final class FontWeight extends FontWeights.Weight {
    public static final FontWeight BODY = new FontWeight(400);
    public static final FontWeight TITLE = new FontWeight(600);
    public static final FontWeight bold = new FontWeight(700);

    public FontWeight(int weight) {
        super(weight);
    }
}
