package unnamed;

/** Alignments and node setters under the names the settings rows use. */
public final class Alignments {
    public static final Alignment center = AlignmentStrategy.Center;
    public static final VerticalAlignment centerVertically = VerticalAlignment.CenterVertically;
    public static final HorizontalAlignment startHorizontal = new BiasHorizontalAlignment(-1f);
    public static final NodeUpdater setModifier = new NodeUpdater((byte) 0);
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater((byte) 1);
    public static final NodeUpdater setLocalMap = new NodeUpdater((byte) 2);
    public static final NodeUpdater setCompositeKeyHash = new NodeUpdater((byte) 3);

    private Alignments() {
    }
}
