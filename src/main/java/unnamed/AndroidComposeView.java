package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The view that owns a tree of layout nodes (Compose's AndroidComposeView): it measures and lays
 * the tree out in onMeasure/onLayout, draws it on the view's canvas, turns MotionEvents into
 * pointer changes for the pointer-input nodes under the finger, and exposes the semantics of the
 * tree so a test can find a node by its text and click it.
 */
public final class AndroidComposeView extends ViewHolder implements Owner, AndroidViewsHost, OwnerView {
    private final ContentCaptureManager contentCaptureManager = new ContentCaptureManager();

    /** The view's content-capture and translation state. */
    public ContentCaptureManager getContentCaptureManager$ui() {
        return contentCaptureManager;
    }

    public final LayoutNode root = new LayoutNode();
    /** Reports layout changes to accessibility services; the composition runs it. */
    public final BoundsEventLoop primaryTask = new BoundsEventLoop(this);

    /** The content-capture loop the composition runs. */
    public ContentCaptureManager getSecondaryTask() {
        return contentCaptureManager;
    }
    private ScreenDensity density;
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    private final ViewsHandler viewsHandler;
    private final HashMap<Long, PointerInputChange> lastChanges = new HashMap<>();
    private final ArrayList<ModifierNode> hitPath = new ArrayList<>();
    private boolean measuring;
    private Runnable unregisterApplyObserver;
    private final Form focusOwner = new Form();

    public AndroidComposeView(Context context) {
        super(context);
        this.view = this;
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClipChildren(false);
        density = new ScreenDensity(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
        layoutDirection = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        viewsHandler = new ViewsHandler(context);
        addView(viewsHandler);
        root.setMeasurePolicy(ROOT_POLICY);
        root.attach(this);
        focusOwner.root = root;
    }

    private TextInputService textInputService;

    /** The view's platform text input; text fields start their sessions on it. */
    public TextInputService getTextInputService() {
        if (textInputService == null) {
            textInputService = new TextInputService(this);
        }
        return textInputService;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return textInputService != null && textInputService.session != null;
    }

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(android.view.inputmethod.EditorInfo outAttrs) {
        return textInputService == null ? null : textInputService.createInputConnection(outAttrs);
    }

    /** Knows which focus node of this view has focus. */
    public Form getFocusOwner() {
        return focusOwner;
    }

    // --- Owner ---

    @Override
    public Density getDensity() {
        return density;
    }

    @Override
    public LayoutDirection getNodeLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onRequestMeasure(LayoutNode node) {
        if (!measuring) {
            requestLayout();
        }
        invalidate();
    }

    @Override
    public void onInvalidate(LayoutNode node) {
        invalidate();
    }

    @Override
    public void onAttach(LayoutNode node) {
    }

    @Override
    public void onDetach(LayoutNode node) {
        hitPath.removeIf(n -> n.coordinator != null && n.coordinator.layoutNode == node);
    }

    // Layout and drawing read snapshot state too (scroll offsets, animated values): any applied
    // change lays out and draws again.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        unregisterApplyObserver = SnapshotGlobals.registerApplyObserver((changed, snapshot) -> {
            post(() -> {
                requestLayout();
                invalidate();
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unregisterApplyObserver != null) {
            unregisterApplyObserver.run();
            unregisterApplyObserver = null;
        }
        cancelPointerInput();
    }

    /** The saved-state registry of the owner found up the view tree, or null. */
    public Object getSavedStateRegistry() {
        StateOwner owner = ViewTreeSavedStateRegistry.findOwner(this);
        return owner == null ? null : owner.getSavedStateRegistry();
    }

    public KeyboardController getSoftwareKeyboardController() {
        return new KeyboardController(this);
    }

    /** This view takes no part in scroll capture (long screenshots), so none is ever in progress. */
    public boolean getScrollCaptureInProgress() {
        return false;
    }

    /** The input mode in Compose's numbering: 1 touch, 2 keyboard. */
    public int getInputModeManager_2() {
        return isInTouchMode() ? 1 : 2;
    }

    private ToolbarHost textToolbar;

    /** The host of the text toolbar sessions shown over this view. */
    public ToolbarHost getTextToolbar() {
        if (textToolbar == null) {
            textToolbar = new ToolbarHost();
        }
        return textToolbar;
    }

    /** Sets the mouse pointer icon of this view. */
    public PointerIconHelper getPointerIconService() {
        return PointerIconHelper.instance;
    }

    // --- measure, layout, draw ---

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long constraints = Constraints.make(minOf(widthMeasureSpec), maxOf(widthMeasureSpec),
                minOf(heightMeasureSpec), maxOf(heightMeasureSpec));
        measuring = true;
        try {
            root.measure(constraints);
        } finally {
            measuring = false;
        }
        viewsHandler.measure(MeasureSpec.makeMeasureSpec(root.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(root.getHeight(), MeasureSpec.EXACTLY));
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    private static int minOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int maxOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.Infinity : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        measuring = true;
        try {
            root.place(0, 0);
        } finally {
            measuring = false;
        }
        viewsHandler.layout(0, 0, r - l, b - t);
        primaryTask.notifyChanged();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (root.placed) {
            root.outerCoordinator().draw(new DrawContext.OnCanvas(canvas, density, layoutDirection));
        }
        super.dispatchDraw(canvas);
    }

    /** Measures and lays out now if anything asked for it (used before reading positions). */
    public void measureAndLayout(boolean sendPointerUpdate) {
        if (isLayoutRequested() && getWidth() > 0) {
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    }

    // --- pointer input ---

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            cancelPointerInput();
            hitTest(root, PackedOffset.of(event.getX(), event.getY()), hitPath);
        }
        if (hitPath.isEmpty()) {
            lastChanges.clear();
            return super.dispatchTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            cancelPointerInput();
            return true;
        }
        List<PointerInputChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            long id = event.getPointerId(i);
            boolean up = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) && i == event.getActionIndex();
            long position = PackedOffset.of(event.getX(i), event.getY(i));
            PointerInputChange previous = lastChanges.get(id);
            PointerInputChange change = new PointerInputChange(id, event.getEventTime(), position, !up, event.getPressure(i),
                    previous != null ? previous.uptimeMillis : event.getEventTime(), previous != null ? previous.position : position,
                    previous != null && previous.pressed, false, 1, 0L, 1f, 0L);
            changes.add(change);
            if (up) {
                lastChanges.remove(id);
            } else {
                lastChanges.put(id, change);
            }
        }
        dispatchPointer(changes);
        if (action == MotionEvent.ACTION_UP) {
            hitPath.clear();
            lastChanges.clear();
        }
        return true;
    }

    /** Collects the pointer-input nodes under the point, outermost first, down the topmost children. */
    private static void hitTest(LayoutNode node, long rootPosition, List<ModifierNode> out) {
        if (!node.placed && node.parent != null) {
            return;
        }
        if (!node.outerCoordinator().contains(rootPosition)) {
            return;
        }
        for (ModifierNode n : node.nodes.allNodes()) {
            if (n instanceof ModifierNode.Pointer) {
                out.add(n);
            }
        }
        List<LayoutNode> children = node.zSortedChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            LayoutNode child = children.get(i);
            if (child.placed && child.outerCoordinator().contains(rootPosition)) {
                hitTest(child, rootPosition, out);
                return;
            }
        }
    }

    private void dispatchPointer(List<PointerInputChange> changes) {
        List<ModifierNode> path = new ArrayList<>(hitPath);
        for (ModifierNode n : path) {
            deliver(n, changes, SuspendStage.Initial);
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            deliver(path.get(i), changes, SuspendStage.Main);
        }
        for (ModifierNode n : path) {
            deliver(n, changes, SuspendStage.Final);
        }
    }

    // Each node sees positions relative to its coordinator; consuming a copy consumes the original.
    private static void deliver(ModifierNode node, List<PointerInputChange> changes, SuspendStage pass) {
        if (!node.isAttached || node.coordinator == null) {
            return;
        }
        NodeCoordinator c = node.coordinator;
        List<PointerInputChange> local = new ArrayList<>(changes.size());
        for (PointerInputChange change : changes) {
            PointerInputChange copy = new PointerInputChange(change.id, change.uptimeMillis, c.rootToLocal(change.position),
                    change.pressed, change.pressure, change.previousUptimeMillis, c.rootToLocal(change.previousPosition),
                    change.previousPressed, change.isConsumed, change.type, change.scrollDelta, change.scaleFactor, change.panOffset);
            copy.parent = change;
            local.add(copy);
        }
        ((ModifierNode.Pointer) node).onPointerEvent(local, pass, c.size);
    }

    private void cancelPointerInput() {
        for (ModifierNode n : new ArrayList<>(hitPath)) {
            if (n.isAttached) {
                ((ModifierNode.Pointer) n).onCancelPointerInput();
            }
        }
        hitPath.clear();
        lastChanges.clear();
    }

    // --- semantics ---

    /** Every layout node of the tree, parents before children, in drawing order. */
    public List<LayoutNode> allNodes() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(LayoutNode node, List<LayoutNode> out) {
        out.add(node);
        for (LayoutNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** The texts of the node (Semantics.TEXT), or an empty list. */
    @SuppressWarnings("unchecked")
    public static List<String> textsOf(LayoutNode node) {
        Object text = node.semantics().get(ModifierNode.Semantics.TEXT);
        if (text instanceof List) {
            return (List<String>) text;
        }
        ArrayList<String> list = new ArrayList<>();
        if (text != null) {
            list.add(text.toString());
        }
        return list;
    }

    /** Every text on screen, in tree order. */
    public List<String> texts() {
        measureAndLayout(false);
        ArrayList<String> out = new ArrayList<>();
        for (LayoutNode node : allNodes()) {
            if (node.placed || node == root) {
                out.addAll(textsOf(node));
            }
        }
        return out;
    }

    /** The first placed node whose text equals the given text, or contains it; null if none. */
    public LayoutNode findByText(String text) {
        measureAndLayout(false);
        LayoutNode partial = null;
        for (LayoutNode node : allNodes()) {
            if (!node.placed && node != root) {
                continue;
            }
            for (String t : textsOf(node)) {
                if (t.equals(text)) {
                    return node;
                }
                if (partial == null && t.contains(text)) {
                    partial = node;
                }
            }
        }
        return partial;
    }

    /**
     * Clicks the node with the text: the node itself or the nearest ancestor that has a click
     * action (a clickable merges the texts inside it). Returns false if nothing was clicked.
     */
    public boolean clickText(String text) {
        for (LayoutNode node = findByText(text); node != null; node = node.parent) {
            Object onClick = node.semantics().get(ModifierNode.Semantics.ON_CLICK);
            if (onClick instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
                return true;
            }
        }
        return false;
    }

    /** The semantics tree as indented lines: each node's texts, role and click action. */
    public String describe() {
        measureAndLayout(false);
        StringBuilder out = new StringBuilder();
        describe(root, 0, out);
        return out.toString();
    }

    private static void describe(LayoutNode node, int depth, StringBuilder out) {
        Map<String, Object> semantics = node.semantics();
        int childDepth = depth;
        if (!semantics.isEmpty()) {
            LinkedHashMap<String, Object> shown = new LinkedHashMap<>(semantics);
            if (shown.containsKey(ModifierNode.Semantics.ON_CLICK)) {
                shown.put(ModifierNode.Semantics.ON_CLICK, "clickable");
            }
            out.append("  ".repeat(depth)).append(shown).append('\n');
            childDepth++;
        }
        for (LayoutNode child : node.getChildren()) {
            describe(child, childDepth, out);
        }
    }

    // --- embedded Android views ---

    @Override
    public ViewsHandler getAndroidViewsHandler$ui() {
        return viewsHandler;
    }

    /** Holds the Android views embedded in the tree, each laid out at its layout node's bounds. */
    public static final class ViewsHandler extends ViewGroup {
        private final HashMap<LayoutNode, ViewHolder> layoutNodeToHolder = new HashMap<>();
        private final HashMap<ViewHolder, LayoutNode> holderToLayoutNode = new HashMap<>();

        public ViewsHandler(Context context) {
            super(context);
            setClipChildren(false);
        }

        public HashMap<LayoutNode, ViewHolder> getLayoutNodeToHolder() {
            return layoutNodeToHolder;
        }

        public HashMap<ViewHolder, LayoutNode> getHolderToLayoutNode() {
            return holderToLayoutNode;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            for (Map.Entry<LayoutNode, ViewHolder> entry : layoutNodeToHolder.entrySet()) {
                LayoutNode node = entry.getKey();
                entry.getValue().measure(MeasureSpec.makeMeasureSpec(node.getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(node.getHeight(), MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (Map.Entry<LayoutNode, ViewHolder> entry : layoutNodeToHolder.entrySet()) {
                long p = entry.getKey().outerCoordinator().positionInRoot();
                int x = Math.round(PackedOffset.x(p));
                int y = Math.round(PackedOffset.y(p));
                ViewHolder holder = entry.getValue();
                holder.layout(x, y, x + holder.getMeasuredWidth(), y + holder.getMeasuredHeight());
            }
        }
    }

    /** The root lays every child out at the top-left with the view's constraints. */
    private static final LayoutNode.MeasurePolicy ROOT_POLICY = (scope, measurables, constraints) -> {
        List<PlaceableResult> placeables = new ArrayList<>();
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        for (Measurable m : measurables) {
            PlaceableResult p = m.measure(constraints);
            placeables.add(p);
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        return scope.layout(Constraints.constrainWidth(constraints, width), Constraints.constrainHeight(constraints, height),
                ArrangementSpec.EMPTY, new Callback0() {
                    @Override
                    public Object invoke(Object placementScope) {
                        for (PlaceableResult p : placeables) {
                            AbstractPointerMove.applyOffset((AbstractPointerMove) placementScope, p, 0, 0);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                });
    };
}
