package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * One node of a layout node's modifier chain (Modifier.Node). A modifier element creates it and
 * updates it on recomposition; the chain links it to its neighbours (parent outward, child
 * inward) and, once attached, to the coordinator that measures, draws and hit-tests it.
 *
 * What a node takes part in follows from the interfaces it implements, recorded as bits in
 * kindSet: {@link Layout} (2) measures and places, {@link Draw} (4) draws, {@link Semantics}
 * (8) describes itself, {@link Pointer} (16) receives pointer events,
 * {@link ParentData} (64) tells its parent layout how to arrange it, {@link Positioned} (256) hears
 * where it was placed, BufferImpl (1024) is a focus target, KeyEventHandler (8192) receives keys
 * and {@link LocalConsumer} (0x8000) reads composition locals; a {@link Polygon} (0x40000) can be
 * found by key in tree walks.
 */
public abstract class ModifierNode {
    public static final int LAYOUT = 2;
    public static final int DRAW = 4;
    public static final int SEMANTICS = 8;
    public static final int POINTER_INPUT = 16;
    public static final int PARENT_DATA = 64;
    public static final int GLOBAL_POSITION = 256;
    public static final int FOCUS_TARGET = 1024;
    public static final int KEY_INPUT = 8192;
    public static final int LOCALS = 0x8000;
    public static final int TRAVERSABLE = 0x40000;

    /** The node itself; a delegate's node is the delegating node that owns it. */
    public ModifierNode node = this;
    public int kindSet;
    /** kindSet of this node and every node after it in the chain. */
    public int aggregateChildKindSet;
    public ModifierNode parent;
    /** The next node inward in the chain, or the next delegate of a DelegatingNode. */
    public ModifierNode child;
    public NodeCoordinator coordinator;
    public boolean isAttached;
    /** Set when a change reached this node while it was detached. */
    public boolean updatePending;
    public boolean resetPending;
    private TaskScope scope;

    protected ModifierNode() {
        kindSet = kindsOf(this);
    }

    public static int kindsOf(Object node) {
        int kinds = 1;
        if (node instanceof Layout) {
            kinds |= LAYOUT;
        }
        if (node instanceof Draw) {
            kinds |= DRAW;
        }
        if (node instanceof Semantics) {
            kinds |= SEMANTICS;
        }
        if (node instanceof Pointer) {
            kinds |= POINTER_INPUT;
        }
        if (node instanceof ParentData) {
            kinds |= PARENT_DATA;
        }
        if (node instanceof Positioned) {
            kinds |= GLOBAL_POSITION;
        }
        if (node instanceof BufferImpl) {
            kinds |= FOCUS_TARGET;
        }
        if (node instanceof KeyEventHandler) {
            kinds |= KEY_INPUT;
        }
        if (node instanceof LocalConsumer) {
            kinds |= LOCALS;
        }
        if (node instanceof Polygon) {
            kinds |= TRAVERSABLE;
        }
        return kinds;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Called when the node is kept for reuse by another item (a lazy list recycling its content). */
    public void onReset() {
    }

    public void onLayoutDirectionChange() {
    }

    /** A scope for the node's work; it is cancelled when the node detaches. */
    public final TaskScope getCoroutineScope() {
        if (scope == null) {
            scope = new ScopeContext(Dispatchers.getMain().plus(JobKt.Job(null)));
        }
        return scope;
    }

    public void markAttached(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
        if (!isAttached) {
            isAttached = true;
            onAttach();
        }
    }

    public void markDetached() {
        if (isAttached) {
            onDetach();
            isAttached = false;
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
                scope = null;
            }
        }
    }

    public final LayoutNode requireLayoutNode() {
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    public final Owner requireOwner() {
        Owner owner = requireLayoutNode().owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** Asks for this node's layout to be measured again. */
    public final void invalidateMeasurement() {
        if (isAttached) {
            requireLayoutNode().requestRemeasure();
        }
    }

    /** Asks for this node to be drawn again. */
    public final void invalidateDraw() {
        if (isAttached) {
            requireLayoutNode().invalidate();
        }
    }

    /** Measures and places (LayoutModifierNode). */
    public interface Layout {
        MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints);
    }

    /** Draws (DrawModifierNode); scope.drawContent() draws what lies inside this node. */
    public interface Draw {
        void draw(DrawingScope scope);
    }

    /**
     * Describes the node for accessibility and tests (SemanticsModifierNode): it puts its
     * properties into the map under the keys below.
     */
    public interface Semantics {
        /** List of the node's texts (String). */
        String TEXT = "Text";
        String CONTENT_DESCRIPTION = "ContentDescription";
        /** A function of no arguments that performs the click. */
        String ON_CLICK = "OnClick";
        String ROLE = "Role";
        String DISABLED = "Disabled";
        String SELECTED = "Selected";
        String TEST_TAG = "TestTag";
        /** When set, the node's children are merged into it for finding and clicking. */
        String MERGE_DESCENDANTS = "MergeDescendants";

        void applySemantics(Map<String, Object> properties);
    }

    /**
     * Receives pointer events (PointerInputModifierNode). Positions in the changes are local to
     * the node; size is its packed int size.
     */
    public interface Pointer {
        void onPointerEvent(List<PointerInputChange> changes, SuspendStage pass, long size);

        void onCancelPointerInput();
    }

    /** Adds to the data the parent's measure policy reads from this child (ParentDataModifierNode). */
    public interface ParentData {
        Object modifyParentData(Density density, Object parentData);
    }

    /** Told where its layout ended up after each placement (GlobalPositionAwareModifierNode). */
    public interface Positioned {
        void onPositioned(NodeCoordinator coordinator);
    }

    /** Reads composition locals of its layout node (CompositionLocalConsumerModifierNode). */
    public interface LocalConsumer extends LocalConsumerNode {
    }
}
