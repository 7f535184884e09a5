package unnamed;

/** Alignments and node setters under the names the onboarding screen uses. */
public final class LayoutConstants {
    public static final VerticalAlignment alignCenterVertically = VerticalAlignment.CenterVertically;
    public static final VerticalAlignment alignTop = VerticalAlignment.Top;
    public static final HorizontalAlignment alignStart = new BiasHorizontalAlignment(-1f);
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;

    private LayoutConstants() {
    }
}
