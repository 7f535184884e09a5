package unnamed;

/** Font weights under their short name; c is medium (500). */
public final class dg3 {
    public static final FontWeights.Weight c = FontWeights.MEDIUM;

    private dg3() {
    }
}
