package unnamed;


import kotlin.coroutines.CoroutineContext;

/**
 * Several things the renamer gave one name: a coroutine-context key (key, JOB), the scope of a
 * box's children (INSTANCE: align puts a child at an alignment of the box), the layout node
 * setters, and the default alignments and arrangements of rows, columns and boxes. Kind 22 is the
 * WebView provider factory used when the installed WebView has no support-library glue.
 */
public final class ContextKey implements CoroutineContext.Key<CoroutineContext.Element>, WebkitProviderFactory {
    /** The key of the context element that intercepts continuations. */
    public static final ContextKey key = new ContextKey((byte) 0);
    /** The key of a coroutine's job. */
    public static final CoroutineContext.Key<kotlinx.coroutines.Job> JOB = kotlinx.coroutines.Job.Key;
    /** The box scope (BoxScopeInstance). */
    public static final ContextKey INSTANCE = new ContextKey((byte) 1);

    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SetModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter E0 = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SetPainter = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter G0 = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SET_LOCALS;
    public static final NodeSetter SetCompositionLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter F0 = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter H0 = NodeSetter.SET_KEY_HASH;
    public static final SettingsScreenLambda setKeyHash = new SettingsScreenLambda((byte) 28);

    public static final BiasAlignment BOX_ALIGNMENT = AlignmentStrategy.TopStart;
    public static final BiasAlignment TOP_START = AlignmentStrategy.TopStart;
    public static final BiasAlignment topStart = AlignmentStrategy.TopStart;
    public static final BiasAlignment BADGE_ALIGNMENT = AlignmentStrategy.TopEnd;
    /** The alignment an attached popup takes when none is given. */
    public static final BiasAlignment defaultAlignment = AlignmentStrategy.Center;
    /** The default of the composition local built from CompositionDefaults kind 3: none (no local is built from it). */
    public static final Object defaultValue = null;
    public static final HorizontalBias START = new HorizontalBias(-1f);
    public static final HorizontalBias COLUMN_ALIGNMENT = START;
    public static final HorizontalBias RememberKey = START;
    public static final HorizontalBias i0 = START;
    public static final VerticalAlignment TOP = VerticalAlignment.Top;
    public static final VerticalAlignment ROW_ALIGNMENT = VerticalAlignment.CenterVertically;
    public static final VerticalAlignment CENTER_VERTICALLY = VerticalAlignment.CenterVertically;

    public final byte kind;

    public ContextKey(byte kind) {
        this.kind = kind;
    }

    /** Kind 22: the WebView offers no support-library features. */
    @Override
    public String[] e() {
        return new String[0];
    }

    /** Kind 22: refused, there is no glue to call. */
    @Override
    public org.chromium.support_lib_boundary.StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }

    /** Kind 22: refused, there is no glue to call. */
    @Override
    public org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface createWebView(android.webkit.WebView webView) {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }

    /** In a box: place this child at the alignment (an AlignmentStrategy) instead of the box's own. */
    public final Modifier align(ContextElementBase modifier, Object alignment) {
        return Modifier.concat(modifier, new AlignElement(alignment));
    }

    public final Modifier align(Object alignment) {
        return new AlignElement(alignment);
    }

    /** Gives a box child its alignment as parent data. */
    public static final class AlignElement extends BufferFactory<AlignNode> {
        public final Object alignment;

        public AlignElement(Object alignment) {
            this.alignment = alignment;
        }

        @Override
        public AlignNode create() {
            AlignNode node = new AlignNode();
            node.alignment = alignment;
            return node;
        }

        @Override
        public void update(AlignNode node) {
            node.alignment = alignment;
            node.invalidateMeasurement();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AlignElement && java.util.Objects.equals(((AlignElement) other).alignment, alignment);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(alignment);
        }
    }

    /** The node: its parent data is the alignment. */
    public static final class AlignNode extends ModifierNode implements ModifierNode.ParentData {
        public Object alignment;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            return alignment;
        }
    }

    @Override
    public String toString() {
        return "ContextKey(" + kind + ')';
    }
}
