package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The composer that composable functions drive by hand: groups, remembered slots, change flags,
 * nodes, composition locals and restart scopes. The callers name it Composer, ComposerBase, UiComposer,
 * GroupComposer, ComposerHandle and ComposerState; those are subclasses of this class, and the one
 * instance a composition makes is a {@link ComposerState}.
 *
 * <p>Groups form a tree kept between passes. A group is matched by its key at the current
 * position (or later among its unvisited siblings); its slots are read back by position. Nodes are
 * created and updated at once through the applier, and after a node's content has run its children
 * are brought in line with the nodes its groups now hold.
 */
public abstract class Composer {
    /** The value of a slot that holds nothing yet. */
    public static final EmptySlot EMPTY = EmptySlot.INSTANCE;

    /** Key of the group a node lives in. */
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** True while the current group is new in this pass, so slots read as EMPTY and nodes are created. */
    public boolean inserting;
    /** Hash of the keys of the groups from the root to the current one. */
    public long compoundKeyHash;
    /** The same hash under the name some callers read. */
    public long compositionId;
    /** inserting and compoundKeyHash under their short names. */
    public boolean S;
    public long T;

    final ComposeApplier applier;
    final CompositionHost composition;
    final Object rootNode;
    final Group root = new Group(0, null);

    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RecomposeScope> scopeStack = new ArrayList<>();
    private PersistentMap locals;
    private boolean providersInvalid;

    final ArrayList<RememberObserver> remembering = new ArrayList<>();
    final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    final ArrayList<Function0> sideEffects = new ArrayList<>();

    /** Records each state read during a pass against the restart scope that read it. */
    private final Function1 readObserver = state -> {
        recordRead(state);
        return Unit.INSTANCE;
    };
    private StateSnapshot outerSnapshot;

    /** Something that learns when its slot starts and stops holding it. */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        boolean isNode;
        /** For node groups: the node's children as last given to the applier. */
        ArrayList<Object> appliedChildren;
        RecomposeScope scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    static final class Frame {
        final Group group;
        final boolean isNew;
        final long keyHash;
        final PersistentMap localsBefore;
        final boolean providersInvalidBefore;
        int childIndex;
        int slotIndex;
        boolean skipped;

        Frame(Group group, boolean isNew, long keyHash, PersistentMap localsBefore, boolean providersInvalidBefore) {
            this.group = group;
            this.isNew = isNew;
            this.keyHash = keyHash;
            this.localsBefore = localsBefore;
            this.providersInvalidBefore = providersInvalidBefore;
        }
    }

    Composer(ComposeApplier applier, CompositionHost composition, PersistentMap parentLocals) {
        this.applier = applier;
        this.composition = composition;
        this.rootNode = applier.j();
        this.root.isNode = true;
        this.root.node = rootNode;
        this.root.appliedChildren = new ArrayList<>();
        this.locals = parentLocals != null ? parentLocals : PersistentMap.EMPTY2;
    }

    // ---- passes ----------------------------------------------------------------------------

    /** Runs content as the whole of the root group. */
    final void composeRoot(Function2 content) {
        beginPass();
        try {
            Frame frame = new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), 0L, locals, false);
            frames.add(frame);
            syncFlags();
            startGroup(100);
            if (content != null) {
                content.invoke(this, 1);
            }
            endGroup(false);
            finishFrame(frames.remove(frames.size() - 1));
            reconcile(root);
        } finally {
            endPass();
        }
    }

    /** Runs a restart scope again in place. Returns false when the scope can not restart itself. */
    final boolean recompose(RecomposeScope scope) {
        Group group = scope.group;
        Function2 block = scope.block != null ? scope.block : scope.updateBlock != null ? scope.updateBlock
                : scope.secondaryListener;
        if (group == null || block == null || !isAttached(group)) {
            return false;
        }
        Group parent = group.parent;
        beginPass();
        PersistentMap savedLocals = locals;
        try {
            locals = scope.locals != null ? scope.locals : locals;
            Frame frame = new Frame(parent, false, scope.parentKeyHash, locals, false);
            frame.childIndex = parent.children.indexOf(group);
            frame.slotIndex = Integer.MAX_VALUE;
            frames.add(frame);
            syncFlags();
            block.invoke(this, 1);
            // The frame of the parent only positioned the restart: the parent's other groups stay.
            frames.remove(frames.size() - 1);
            reconcile(enclosingNodeGroup(parent));
        } finally {
            locals = savedLocals;
            endPass();
        }
        return true;
    }

    private void beginPass() {
        applier.onBeginChanges();
        outerSnapshot = StateSnapshot.enterObserving(readObserver);
    }

    private void endPass() {
        StateSnapshot.restoreCurrent(outerSnapshot);
        outerSnapshot = null;
        frames.clear();
        scopeStack.clear();
        providersInvalid = false;
        applier.onEndChanges();
        dispatchRememberCallbacks();
    }

    final void dispatchRememberCallbacks() {
        for (int i = forgetting.size() - 1; i >= 0; i--) {
            forgetting.get(i).onForgotten();
        }
        forgetting.clear();
        ArrayList<RememberObserver> entered = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : entered) {
            observer.onRemembered();
        }
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Forgets everything the composition holds, as when it is disposed. */
    final void disposeAll() {
        for (Group child : root.children) {
            discard(child);
        }
        root.children.clear();
        forgetSlots(root, 0);
        reconcile(root);
        dispatchRememberCallbacks();
    }

    private boolean isAttached(Group group) {
        Group g = group;
        while (g.parent != null) {
            if (!g.parent.children.contains(g)) {
                return false;
            }
            g = g.parent;
        }
        return g == root;
    }

    // ---- groups ----------------------------------------------------------------------------

    private Frame frame() {
        return frames.get(frames.size() - 1);
    }

    private void syncFlags() {
        Frame f = frames.isEmpty() ? null : frame();
        inserting = f != null && f.isNew;
        compoundKeyHash = f != null ? f.keyHash : 0L;
        compositionId = compoundKeyHash;
        onFlagsChanged();
    }

    private void onFlagsChanged() {
        S = inserting;
        T = compoundKeyHash;
    }

    private Group enterGroup(int key, Object dataKey) {
        Frame parent = frame();
        Group parentGroup = parent.group;
        Group group = null;
        boolean isNew = parent.isNew;
        if (!isNew) {
            ArrayList<Group> children = parentGroup.children;
            for (int i = parent.childIndex; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    group = candidate;
                    if (i != parent.childIndex) {
                        children.remove(i);
                        children.add(parent.childIndex, candidate);
                    }
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey);
            group.parent = parentGroup;
            parentGroup.children.add(Math.min(parent.childIndex, parentGroup.children.size()), group);
            isNew = true;
        }
        parent.childIndex++;
        long hash = Long.rotateLeft(parent.keyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        frames.add(new Frame(group, isNew, hash, locals, providersInvalid));
        syncFlags();
        return group;
    }

    private void exitGroup() {
        Frame f = frames.remove(frames.size() - 1);
        finishFrame(f);
        locals = f.localsBefore;
        providersInvalid = f.providersInvalidBefore;
        syncFlags();
    }

    /** Drops the children and slots a finished group did not reach in this pass. */
    private void finishFrame(Frame f) {
        Group group = f.group;
        if (f.skipped) {
            return;
        }
        ArrayList<Group> children = group.children;
        while (children.size() > f.childIndex) {
            discard(children.remove(children.size() - 1));
        }
        if (f.slotIndex != Integer.MAX_VALUE) {
            forgetSlots(group, f.slotIndex);
        }
    }

    private void forgetSlots(Group group, int from) {
        ArrayList<Object> slots = group.slots;
        while (slots.size() > from) {
            forget(slots.remove(slots.size() - 1));
        }
    }

    private void discard(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            discard(group.children.get(i));
        }
        forgetSlots(group, 0);
        if (group.scope != null) {
            group.scope.dispose();
        }
        group.children.clear();
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            if (!remembering.remove(observer)) {
                forgetting.add(observer);
            }
        }
    }

    public void startGroup(int key) {
        enterGroup(key, null);
    }

    public void startReplaceableGroup(int key) {
        enterGroup(key, null);
    }

    public void startReplaceGroup(int key) {
        enterGroup(key, null);
    }

    /** Starts a group told apart from its siblings by dataKey too, so it follows its data when moved. */
    public void startMovableGroup(int key, Object dataKey) {
        enterGroup(key, dataKey);
    }

    /** Ends the current group; isNode ends a node started by startNode. */
    public void end(boolean isNode) {
        if (isNode) {
            Group group = frame().group;
            exitGroup();
            reconcile(group);
        } else {
            exitGroup();
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceable(boolean isNode) {
        end(isNode);
    }

    /** Keeps everything left in the current group as the last pass made it. */
    public void skipToGroupEnd() {
        frame().skipped = true;
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public void startDefaults() {
        enterGroup(DEFAULTS_KEY, null);
    }

    public void endDefaults() {
        exitGroup();
    }

    /** False while an existing group is composed with its locals unchanged. */
    public boolean skipping() {
        RecomposeScope scope = currentScope();
        return !inserting && !providersInvalid && (scope == null || !scope.invalid);
    }

    /** True when default arguments must be computed again rather than kept. */
    public boolean getDefaultsInvalid() {
        return !skipping() || providersInvalid;
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    /** Whether a body must run: an argument changed, or the group can not be skipped. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !skipping();
    }

    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldSkip(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    // ---- restart scopes --------------------------------------------------------------------

    public Composer startRestartGroup(int key) {
        Group group = enterGroup(key, null);
        RecomposeScope scope = group.scope;
        if (scope == null) {
            scope = new RecomposeScope(composition);
            group.scope = scope;
        }
        scope.group = group;
        scope.locals = locals;
        scope.parentKeyHash = frames.get(frames.size() - 2).keyHash;
        scope.start();
        scopeStack.add(scope);
        return this;
    }

    /** Ends a restart group; the scope returned takes the block that composes it again. */
    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = scopeStack.isEmpty() ? null : scopeStack.remove(scopeStack.size() - 1);
        if (scope != null) {
            scope.finish(frame().skipped);
        }
        exitGroup();
        return scope;
    }

    RecomposeScope currentScope() {
        return scopeStack.isEmpty() ? null : scopeStack.get(scopeStack.size() - 1);
    }

    /** Records that the current restart scope read state, so a write to it composes the scope again. */
    final void recordRead(Object state) {
        RecomposeScope scope = currentScope();
        if (scope != null) {
            scope.recordRead(state);
        }
    }

    // ---- slots -----------------------------------------------------------------------------

    public Object rememberedValue() {
        Frame f = frame();
        ArrayList<Object> slots = f.group.slots;
        if (f.isNew || f.slotIndex >= slots.size()) {
            f.slotIndex++;
            return EMPTY;
        }
        return slots.get(f.slotIndex++);
    }

    public void updateRememberedValue(Object value) {
        Frame f = frame();
        ArrayList<Object> slots = f.group.slots;
        int index = f.slotIndex - 1;
        if (index < 0) {
            index = 0;
            f.slotIndex = 1;
        }
        while (slots.size() < index) {
            slots.add(EMPTY);
        }
        if (index < slots.size()) {
            Object old = slots.set(index, value);
            if (old != value) {
                forget(old);
            }
        } else {
            slots.add(value);
        }
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    /** Compares value with the slot by equals and stores it; true when it differs. */
    public boolean changed(Object value) {
        if (!Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** Compares value with the slot by identity and stores it; true when it differs. */
    public boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedIndex(int value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedFlag(boolean value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    /** Runs effect once the current pass has been applied. */
    public final void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    // ---- nodes -----------------------------------------------------------------------------

    public void startNode() {
        Group group = enterGroup(NODE_KEY, null);
        group.isNode = true;
        if (group.appliedChildren == null) {
            group.appliedChildren = new ArrayList<>();
        }
    }

    public void startReusableNode() {
        startNode();
    }

    /** Makes the node of a new node group with factory. */
    public void createNode(Object factory) {
        Group group = frame().group;
        group.node = ((Function0) factory).invoke();
    }

    /** Keeps the node the group already has. */
    public void useNode() {
        if (frame().group.node == null) {
            throw new IllegalStateException("useNode() called on a group without a node");
        }
    }

    public void reuseNode() {
        useNode();
    }

    /** The node of the innermost node group, or the root. */
    public final Object currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Group group = frames.get(i).group;
            if (group.isNode && group.node != null) {
                return group.node;
            }
        }
        return rootNode;
    }

    /** Applies block(node, value) to the current node at once. */
    public final void apply(Object value, Object block) {
        ((Function2) block).invoke(currentNode(), value);
    }

    private Group enclosingNodeGroup(Group group) {
        Group g = group;
        while (g != null && !g.isNode) {
            g = g.parent;
        }
        return g != null ? g : root;
    }

    private static void collectNodes(Group group, List<Object> out) {
        for (Group child : group.children) {
            if (child.isNode) {
                if (child.node != null) {
                    out.add(child.node);
                }
            } else {
                collectNodes(child, out);
            }
        }
    }

    /** Brings the applier's children of a node group in line with the nodes its groups hold now. */
    private void reconcile(Group nodeGroup) {
        if (nodeGroup.node == null) {
            return;
        }
        ArrayList<Object> wanted = new ArrayList<>();
        collectNodes(nodeGroup, wanted);
        ArrayList<Object> current = nodeGroup.appliedChildren;
        if (current.equals(wanted) && identical(current, wanted)) {
            return;
        }
        boolean descend = nodeGroup != root;
        if (descend) {
            applier.d(nodeGroup.node);
        }
        IdentityHashMap<Object, Boolean> keep = new IdentityHashMap<>();
        for (Object node : wanted) {
            keep.put(node, Boolean.TRUE);
        }
        for (int i = current.size() - 1; i >= 0; i--) {
            if (!keep.containsKey(current.get(i))) {
                applier.k(i, 1);
                current.remove(i);
            }
        }
        for (int i = 0; i < wanted.size(); i++) {
            Object node = wanted.get(i);
            if (i < current.size() && current.get(i) == node) {
                continue;
            }
            int from = indexOfIdentity(current, node, i + 1);
            if (from >= 0) {
                applier.h(from, i, 1);
                current.remove(from);
                current.add(i, node);
            } else {
                applier.c(i, node);
                applier.f(i, node);
                current.add(i, node);
            }
        }
        if (descend) {
            applier.m();
        }
    }

    private static boolean identical(List<Object> a, List<Object> b) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }

    private static int indexOfIdentity(List<Object> list, Object value, int from) {
        for (int i = from; i < list.size(); i++) {
            if (list.get(i) == value) {
                return i;
            }
        }
        return -1;
    }

    // ---- composition locals ----------------------------------------------------------------

    /** Reads the value of a composition local (an {@link AbstractStateFactory}) here. */
    public Object consume(Object key) {
        return readLocal(locals, (AbstractStateFactory) key);
    }

    static Object readLocal(PersistentMap map, AbstractStateFactory key) {
        Object holder = map.get(key);
        StateResult result = holder != null ? (StateResult) holder : key.getStore();
        return result.readValue(map);
    }

    /** The locals in effect here; pass them to a node or to a child composition. */
    public PersistentMap currentCompositionLocalMap() {
        return locals;
    }

    public PersistentMap currentLocals() {
        return locals;
    }

    public PersistentMap currentLocalMap() {
        return locals;
    }

    public PersistentMap currentCompositionLocalScope() {
        return locals;
    }

    /** Starts a group whose content sees the given locals provided. Pair with endProviders(). */
    public final void startProviders(ValueRequest[] values) {
        PersistentMap parentLocals = locals;
        enterGroup(PROVIDER_KEY, null);
        Object previous = rememberedValue();
        PersistentMap previousMap = previous instanceof PersistentMap ? (PersistentMap) previous : null;
        PersistentMap map = parentLocals;
        for (ValueRequest request : values) {
            AbstractStateFactory key = request.key;
            Object old = previousMap != null ? previousMap.get(key) : null;
            map = map.put2(key, key.resolve(request, (StateResult) old));
        }
        if (previousMap == null || !map.equals(previousMap)) {
            updateRememberedValue(map);
            if (previousMap != null) {
                providersInvalid = true;
            }
        }
        locals = map;
    }

    public final void endProviders() {
        exitGroup();
    }

    // ---- short names: S inserting, T key hash, R shouldExecute, U skipToGroupEnd, O/k0 slots,
    // a0 replace group, b0/t restart group, p end, d0/k/n0 nodes, f/h/d change checks, j consume,
    // l locals

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final boolean R(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void U() {
        skipToGroupEnd();
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final void b0(int key) {
        startRestartGroup(key);
    }

    public final RecomposeScope t() {
        return endRestartGroup();
    }

    public final Object O() {
        return rememberedValue();
    }

    public final void k0(Object value) {
        updateRememberedValue(value);
    }

    public final PersistentMap l() {
        return currentCompositionLocalMap();
    }

    public final void d0() {
        startReusableNode();
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void n0() {
        useNode();
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final Object j(Object key) {
        return consume(key);
    }

    // ---- helpers for the static facades ----------------------------------------------------

    /** The composer behind a caller's composer argument. */
    static Composer of(Object composer) {
        return (Composer) composer;
    }
}
