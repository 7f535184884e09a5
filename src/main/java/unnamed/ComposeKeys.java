package unnamed;

/** The layout node setters and default alignments, under the names some composables use. */
public final class ComposeKeys {
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_SCOPE = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter setPolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setScope = NodeSetter.SET_LOCALS;
    public static final SettingsScreenLambda setKeyHash = new SettingsScreenLambda((byte) 28);
    public static final BiasAlignment BOX_ALIGNMENT = AlignmentStrategy.TopStart;
    public static final BiasAlignment DEFAULT_ALIGNMENT = AlignmentStrategy.TopStart;
    public static final BiasAlignment alignment = AlignmentStrategy.TopStart;
    public static final HorizontalBias COLUMN_ALIGNMENT = new HorizontalBias(-1f);

    private ComposeKeys() {
    }
}
