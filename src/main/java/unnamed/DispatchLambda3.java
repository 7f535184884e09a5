/*
 * Packs many small callbacks into one ValueCallback class. Each instance captures two objects and
 * a byte kind, and invoke switches on the kind to run one of thirty bodies. Each body casts the
 * captured objects and the argument to the types it expects. The bodies cover composition
 * shutdown, state updates, selection sets, layout placement, drawing, disposable-effect setup and
 * link-statistics text, and they return Unit, a String, a dispose action or another effect result.
 * drawWithOutline builds a new kind-15 instance of this class, so drawBackdrop draws the outline
 * it has just created.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.brix.core.SceneWidget;
import app.brix.core.QuickButtonConfig;
import app.brix.core.MoblinkSettings;

public final class DispatchLambda3 implements ValueCallback {
    /**
     * Selects the body that invoke runs. The objects stored in first and second must match the
     * types that body casts to, or invoke throws ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchLambda3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The receiver is ignored; this overload stores the same three fields as the other
     * constructor.
     */
    public DispatchLambda3(Object receiver, Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 through 28 each have their own body; kind 29 or any other value falls through to
        // onVisibilityChanged.
        switch (this.kind) {
            case 0:
                return closeWithCause(arg);
            case 1:
                return updateTransition(arg);
            case 2:
                return toggleSelection(arg);
            case 3:
                return dispatchVelocity(arg);
            case 4:
                return setOverlayEnabled(arg);
            case 5:
                return buildSettingsRoute(arg);
            case 6:
                return setWidgetEnabled(arg);
            case 7:
                return placeWithLayer(arg);
            case 8:
                return formatLinkStats(arg);
            case 9:
                return selectEffect(arg);
            case 10:
                return updateButtonMode(arg);
            case 11:
                return observeLifecycle(arg);
            case 12:
                return updateChatScale(arg);
            case 13:
                return bindBrowserWidget(arg);
            case 14:
                return closeTlsOnCompletion(arg);
            case 15:
                return drawBackdrop(arg);
            case 16:
                return drawWithOutline(arg);
            case 17:
                return scaleSize(arg);
            case 18:
                return bindInteraction(arg);
            case 19:
                return runAndMaybeClose(arg);
            case 20:
                return buildTree(arg);
            case 21:
                return applySelectionClip(arg);
            case 22:
                return placeOffscreenItems(arg);
            case 23:
                return launchFling(arg);
            case 24:
                return addListener(arg);
            case 25:
                return addChild(arg);
            case 26:
                return bindDragTransition(arg);
            case 27:
                return flushScroll(arg);
            case 28:
                return attachView(arg);
            default:
                return onVisibilityChanged(arg);
        }
    }

    /**
     * Records the loop's close cause and moves its state flow to ShutDown, both while holding
     * stateLock.
     */
    private Unit closeWithCause(Object arg) {
        RecomposeLoop this$0 = (RecomposeLoop) this.first;
        Throwable th = (Throwable) this.second;
        Throwable th2 = (Throwable) arg;
        synchronized (this$0.stateLock) {
            if (th != null) {
                if (th2 != null) {
                    // A CancellationException in arg is not attached; any other non-null arg
                    // becomes a suppressed exception of the captured cause.
                    Throwable th3 = th2 instanceof CancellationException ? null : th2;
                    if (th3 != null) {
                        Closeables.addSuppressed(th, th3);
                    }
                }
            } else {
                // With no captured cause, the stored close cause is null, even if arg carries an
                // exception.
                th = null;
            }
            this$0.closeCause = th;
            LinkedConnection linkedConnection = this$0.stateFlow;
            LoopState value = LoopState.ShutDown;
            linkedConnection.getClass();
            linkedConnection.updateState(null, value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Publishes a new transition built from the captured previous snapshot and the new snapshot in
     * arg.
     */
    private Unit updateTransition(Object arg) {
        StateHolder holder = (StateHolder) this.first;
        StateSnapshot previousStatePair = (StateSnapshot) this.second;
        StateSnapshot newStatePair = (StateSnapshot) arg;
        StateTransition value = new StateTransition(previousStatePair, newStatePair);
        holder.state.setValue(value);
        return Unit.INSTANCE;
    }

    /**
     * Adds or removes the widget id in the set held by the state. Both branches build a new
     * LinkedHashSet and store it, so this body never mutates the old set object.
     */
    private Unit toggleSelection(Object arg) {
        String id = ((SceneWidget) this.first).id;
        ValueState previousSet = (ValueState) this.second;
        LinkedHashSet result;
        // Unboxes arg, so a null argument throws. True appends the id at the end of iteration
        // order, or leaves the set's contents unchanged if the id is already present.
        if ((Boolean) arg) {
            Set filteredSet = (Set) previousSet.getValue();
            filteredSet.getClass();
            // Capacity is derived from size + 1 to allow for the id being new.
            LinkedHashSet linkedHashSet = new LinkedHashSet(MappingUtil.capacityFor(filteredSet.size() + 1));
            linkedHashSet.addAll(filteredSet);
            linkedHashSet.add(id);
            result = linkedHashSet;
        } else {
            Set origSet = (Set) previousSet.getValue();
            origSet.getClass();
            LinkedHashSet xs = new LinkedHashSet(MappingUtil.capacityFor(origSet.size()));
            Iterator it = origSet.iterator();
            boolean didRemove = false;
            while (it.hasNext()) {
                Object next = it.next();
                boolean shouldAdd;
                // Only the first matching entry is dropped
                if (!didRemove && ObjectsUtil.areEqual(next, id)) {
                    didRemove = true;
                    shouldAdd = false;
                } else {
                    shouldAdd = true;
                }
                if (shouldAdd) {
                    xs.add(next);
                }
            }
            result = xs;
        }
        previousSet.setValue(result);
        return Unit.INSTANCE;
    }

    /**
     * Scales the event's packed value by -1 when the event is inverted and by 1 otherwise, after
     * copying it according to the captured orientation. It then records the result on the
     * animation input with the first argument 1.
     */
    private Unit dispatchVelocity(Object arg) {
        AnimationInput this$0 = (AnimationInput) this.first;
        CoroutineContextRef this_with = (CoroutineContextRef) this.second;
        VelocityEvent velocity = (VelocityEvent) arg;
        float sign = velocity.inverted ? -1.0f : 1.0f;
        long value = velocity.value;
        this$0.record(1, OffsetMath.scale(sign, this_with.orientation == Orientation.Horizontal ? OffsetMath.copy(value, 0.0f, 1) : OffsetMath.copy(value, 0.0f, 2)));
        return Unit.INSTANCE;
    }

    /**
     * Hands setOverlay a copy of the captured settings whose first field is the boolean from arg,
     * with true as the second argument.
     */
    private Unit setOverlayEnabled(Object arg) {
        StreamSourcesViewModel this$0 = (StreamSourcesViewModel) this.first;
        MoblinkSettings instance = (MoblinkSettings) this.second;
        this$0.setOverlay(MoblinkSettings.copy(instance, (Boolean) arg, 0, null, 0, 14), true);
        return Unit.INSTANCE;
    }

    /**
     * Adds content to the route: a settings summary built from the captured callback and value,
     * wrapped in a Provider. A null route fails on the getClass check first.
     */
    private Unit buildSettingsRoute(Object arg) {
        Callback0 addViewWidget = (Callback0) this.first;
        ReadableValue this_with = (ReadableValue) this.second;
        ScreenRoute route = (ScreenRoute) arg;
        route.getClass();
        SettingsSummaryContent settingsSummaryContent = new SettingsSummaryContent(addViewWidget, this_with, (byte) 2);
        ScreenRoute.buildContent(route, new Provider(1714252471, true, settingsSummaryContent));
        return Unit.INSTANCE;
    }

    /**
     * Upserts a copy of the captured widget whose third argument is the boolean from arg; the
     * remaining arguments and the final mask go unchanged to copy.
     */
    private Unit setWidgetEnabled(Object arg) {
        StreamSourcesViewModel this$0 = (StreamSourcesViewModel) this.first;
        SceneWidget instance = (SceneWidget) this.second;
        this$0.upsertRoute(SceneWidget.copy(instance, null, null, (Boolean) arg, 0.0f, 0.0f, 0.0f, 0.0f, null, false, false, 0.0f, false, 0L, null, null, 0.0f, 131063));
        return Unit.INSTANCE;
    }

    /**
     * Places the captured placeable at offset (0, 0) with the segment's layer block, using arg as
     * the placement scope.
     */
    private Unit placeWithLayer(Object arg) {
        PlaceableResult placeable = (PlaceableResult) this.first;
        LayerNode segment = (LayerNode) this.second;
        AbstractPointerMove.applyOffsetWithCurve((AbstractPointerMove) arg, placeable, 0, 0, segment.layerBlock, 4);
        return Unit.INSTANCE;
    }

    /**
     * Builds a one-line status for a single interface and saves its sent-byte count into
     * currentBytes for the next round. Despite the names, timestamp and currentTimestamp hold byte
     * counts; with no earlier entry in previousBytes the two are equal, so the first sample
     * reports 0.
     */
    private String formatLinkStats(Object arg) {
        Map<String, Long> previousBytes = (Map) this.first;
        HashMap<String, Long> currentBytes = (HashMap) this.second;
        LinkStats stats = (LinkStats) arg;
        stats.getClass();
        long timestamp = stats.sentBytes;
        String interfaceName = stats.name;
        Long previousTimestamp = previousBytes.get(interfaceName);
        long currentTimestamp = timestamp;
        if (previousTimestamp != null) {
            currentTimestamp = previousTimestamp;
        }
        currentBytes.put(interfaceName, Long.valueOf(timestamp));
        // Example: a previous 1,000,000 and a current 1,250,000 give a delta of 250,000 bytes,
        // which is 2,000,000 bits, printed as 2000. A counter that went down is clamped to 0.
        long bytesDiff = timestamp - currentTimestamp;
        if (bytesDiff < 0) {
            bytesDiff = 0;
        }
        long bitrateKbps = (bytesDiff * 8) / 1000;
        // inMillis is shown in seconds by dividing by 1000.0, so 2500 prints as 2.5s.
        return interfaceName + ":" + stats.status + " rtt=" + stats.rtt + " w=" + stats.window + " inf=" + stats.inFlight + " in=" + stats.inMillis / 1000.0 + "s out=" + bitrateKbps + "kbps score=" + stats.score;
    }

    /**
     * A null effect flips the camera and clears the current id. Otherwise the effect is applied by
     * name and strength, and its id becomes current only when applyEffect returns true.
     */
    private Unit selectEffect(Object arg) {
        StreamController streamController = (StreamController) this.first;
        ValueState currentEffect = (ValueState) this.second;
        EffectSelection effect = (EffectSelection) arg;
        if (effect == null) {
            streamController.flipCamera();
            currentEffect.setValue(null);
        } else {
            String itemId = effect.id;
            float floatParam = effect.strength;
            String current = (String) currentEffect.getValue();
            String event = effect.name;
            if (current == null) {
                if (streamController.applyEffect(event, floatParam)) {
                    currentEffect.setValue(itemId);
                }
            } else if (streamController.applyEffect(event, floatParam)) {
                currentEffect.setValue(itemId);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the change callback a copy of the button config with the mode from arg; a null mode
     * throws before the callback runs.
     */
    private Unit updateButtonMode(Object arg) {
        Callback0 onChange = (Callback0) this.first;
        QuickButtonConfig config = (QuickButtonConfig) this.second;
        SlotAction mode = (SlotAction) arg;
        mode.getClass();
        onChange.invoke(QuickButtonConfig.copy$default(config, null, mode, 1));
        return Unit.INSTANCE;
    }

    /**
     * Adds a lifecycle handler built from the context to the owner's lifecycle and returns a
     * dispose action built from that same owner and handler.
     */
    private DisposeAction observeLifecycle(Object arg) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
        Context context = (Context) this.second;
        ((DisposableEffectScope) arg).getClass();
        LifecycleHandler lifecycleHandler = new LifecycleHandler(context, (byte) 1);
        lifecycleOwner.getLifecycle().addObserver(lifecycleHandler);
        return new DisposeAction(lifecycleOwner, lifecycleHandler, (byte) 4);
    }

    /**
     * Sends the setter a copy of the chat settings whose thirteenth argument is the Float from
     * arg; the other arguments and the mask go unchanged to copy.
     */
    private Unit updateChatScale(Object arg) {
        Callback0 setValue = (Callback0) this.first;
        ChatSettings chatSettings = (ChatSettings) this.second;
        setValue.invoke(ChatSettings.copy(chatSettings, false, null, false, null, false, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, (Float) arg, false, 12287));
        return Unit.INSTANCE;
    }

    /**
     * Only checks that the scope is non-null and returns a dispose action over the controller and
     * widget; nothing is registered here.
     */
    private DisposeAction bindBrowserWidget(Object arg) {
        StreamController this$0 = (StreamController) this.first;
        BrowserWidgetConfig widget = (BrowserWidgetConfig) this.second;
        ((DisposableEffectScope) arg).getClass();
        return new DisposeAction(this$0, widget, (byte) 3);
    }

    /**
     * Launches a coroutine labelled cio-tls-closer in the engine's scope that works with the
     * socket. The completion cause in arg is not inspected, so the launch happens on both success
     * and failure.
     */
    private Unit closeTlsOnCompletion(Object arg) {
        Engine this$0 = (Engine) this.first;
        TlsSocketOutput socket = (TlsSocketOutput) this.second;
        Throwable th = (Throwable) arg;
        Coroutines.launch(this$0, new CoroutineLabel("cio-tls-closer"), new PageLoader(this$0, socket, null, (byte) 5), 2);
        return Unit.INSTANCE;
    }

    /**
     * Reads the color from the style slot each time it draws, so a new color shows without
     * rebuilding the outline.
     */
    private Unit drawBackdrop(Object arg) {
        ComposableLambdasKt outline = (ComposableLambdasKt) this.first;
        StyleSlot backdropTemplate = (StyleSlot) this.second;
        EffectUtils.drawOutline((DrawingScope) arg, outline, ((ColorValue) backdropTemplate.current.get()).color);
        return Unit.INSTANCE;
    }

    /**
     * Builds the outline from the cache scope's size and layout direction. It then gives
     * onDrawWithContent a kind-15 instance of this class, wrapped in DrawLambda, so drawBackdrop
     * draws that outline with the captured slot.
     */
    private Object drawWithOutline(Object arg) {
        Reference this$0 = (Reference) this.first;
        StyleSlot offset = (StyleSlot) this.second;
        DrawCacheScope onDrawWithContent = (DrawCacheScope) arg;
        ComposableLambdasKt outline = this$0.createOutline(onDrawWithContent.cacheParams.getSize(), onDrawWithContent.cacheParams.getLayoutDirection(), onDrawWithContent);
        DispatchLambda3 drawBlock = new DispatchLambda3(outline, offset, (byte) 15);
        return onDrawWithContent.onDrawWithContent(new DrawLambda(drawBlock, (byte) 15));
    }

    /**
     * Multiplies the packed size in arg by the density and writes to the state only when width or
     * height changed. The high 32 bits hold the width's float bits and the low 32 bits the
     * height's; for example, 100 by 50 at density 2.0 stores 200 by 100.
     */
    private Unit scaleSize(Object arg) {
        ReadableValue density = (ReadableValue) this.first;
        ValueState size = (ValueState) this.second;
        PackedSize input = (PackedSize) arg;
        float scale = ((Number) density.getValue()).floatValue();
        float width = Float.intBitsToFloat((int) (input.packed >> 32)) * scale;
        float height = Float.intBitsToFloat((int) (input.packed & 4294967295L)) * scale;
        // Floats are compared exactly, so a NaN dimension always counts as a change and triggers a
        // write.
        if (Float.intBitsToFloat((int) (((PackedSize) size.getValue()).packed >> 32)) != width || Float.intBitsToFloat((int) (((PackedSize) size.getValue()).packed & 4294967295L)) != height) {
            long jFloatToRawIntBits = ((long) Float.floatToRawIntBits(width)) << 32;
            // Masking the height bits keeps the sign extension of a negative height out of the
            // width half.
            size.setValue(new PackedSize(jFloatToRawIntBits | (((long) Float.floatToRawIntBits(height)) & 4294967295L)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a dispose action over the item state and the interaction source; arg is not used.
     */
    private DisposeAction bindInteraction(Object arg) {
        ValueState item = (ValueState) this.first;
        SuspendingChannel interactionSource = (SuspendingChannel) this.second;
        DisposableEffectScope scope = (DisposableEffectScope) arg;
        return new DisposeAction(item, interactionSource, (byte) 6);
    }

    /**
     * Runs the action, then closes the decorator unless asyncCompletion exists and returns false.
     * A null asyncCompletion always closes.
     */
    private Unit runAndMaybeClose(Object arg) {
        ZeroArgFunction action = (ZeroArgFunction) this.first;
        ZeroArgFunction asyncCompletion = (ZeroArgFunction) this.second;
        ClosableTarget decorator = (ClosableTarget) arg;
        action.invoke();
        if (asyncCompletion != null ? ((Boolean) asyncCompletion.invoke()).booleanValue() : true) {
            decorator.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chains up to four style nodes: the base node always, plus the primary, secondary and
     * tertiary nodes when bits 1, 2 and 4 of the tracker are set. At each step a null left side
     * yields the right side alone; otherwise then is called, even with a null right side. For
     * example, flags 5 chain base, then primary, then tertiary.
     */
    private Unit buildTree(Object arg) {
        AnchorRange source = (AnchorRange) this.first;
        ValueTracker nodes = ((Session2) this.second).buffer;
        TreeScope scope = (TreeScope) arg;
        NodeSource nodeSource = (NodeSource) source.owner;
        StyleChain baseNode = nodeSource.current();
        ChainNode strokeColors = baseNode != null ? baseNode.base : null;
        StyleChain primaryNode = (nodes.get() & 1) != 0 ? nodeSource.current() : null;
        ChainNode requestedSize = primaryNode != null ? primaryNode.primary : null;
        ChainNode decorations = strokeColors != null ? strokeColors.then(requestedSize) : requestedSize;
        StyleChain secondaryNode = (nodes.get() & 2) != 0 ? nodeSource.current() : null;
        ChainNode compositionKeys = secondaryNode != null ? secondaryNode.secondary : null;
        ChainNode allKeys = decorations != null ? decorations.then(compositionKeys) : compositionKeys;
        StyleChain tertiaryNode = (nodes.get() & 4) != 0 ? nodeSource.current() : null;
        ChainNode operationsKey = tertiaryNode != null ? tertiaryNode.tertiary : null;
        Object combined = allKeys != null ? allKeys.then(operationsKey) : operationsKey;
        // The combined chain and a fresh BooleanRef go into a CompositeAction, and the handle
        // returned by registering it is stored on the scope.
        BooleanRef isFirstDraw = new BooleanRef();
        scope.handle = scope.builder.register(new CompositeAction(isFirstDraw, source, combined, (byte) 19));
        return Unit.INSTANCE;
    }

    /**
     * Clips the layer to the selection path only while the layout snapshot was produced from the
     * same text as the item. A text mismatch, a missing snapshot or a missing range leaves the
     * layer's shape and clip untouched.
     */
    private Unit applySelectionClip(Object arg) {
        SelectionLayout item = (SelectionLayout) this.first;
        AnchorRange source = (AnchorRange) this.second;
        LayerSettings session = (LayerSettings) arg;
        AnnotatedText text = item.text;
        StateValueHolder layoutState = item.layoutState;
        TextLayoutSnapshot snapshot = (TextLayoutSnapshot) layoutState.getValue();
        AnnotatedText currentText;
        LayoutInput input;
        if (snapshot != null && (input = snapshot.input) != null) {
            currentText = input.text;
        } else {
            currentText = null;
        }
        PathHolder selectionPath;
        if (ObjectsUtil.areEqual(text, currentText)) {
            TextLayoutSnapshot currentNode = (TextLayoutSnapshot) layoutState.getValue();
            if (currentNode != null) {
                ParagraphSet parentLayout = currentNode.paragraphs;
                AnchorRange range = SelectionLayout.findRange(source, currentNode);
                if (range != null) {
                    int end = range.end;
                    int start = range.start;
                    selectionPath = currentNode.getPathForRange(start, end);
                    ItemBounds startBounds = currentNode.getBoundingBox(start);
                    // The last selected offset is end - 1, and its box gives the right side of the
                    // range.
                    int lastIndex = end - 1;
                    ItemBounds endBounds = currentNode.getBoundingBox(lastIndex);
                    // When the first and last characters share a line, x is the smaller left edge;
                    // otherwise it is 0. For example, a one-line range with left edges 40 and 120
                    // shifts by 40.
                    float x = parentLayout.getLineForOffset(start) == parentLayout.getLineForOffset(lastIndex) ? Math.min(endBounds.left, startBounds.left) : 0.0f;
                    float y = startBounds.top;
                    // Packs (x, y) and flips both sign bits to translate by the negated offset
                    long j = ((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L)) ^ 0x8000000080000000L;
                    Matrix matrix = selectionPath.matrix;
                    // The matrix is created lazily and reset when reused, so translations from
                    // earlier calls do not accumulate on the path.
                    if (matrix == null) {
                        selectionPath.matrix = new Matrix();
                    } else {
                        matrix.reset();
                    }
                    Matrix translation = selectionPath.matrix;
                    translation.getClass();
                    translation.setTranslate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
                    Path path = selectionPath.path;
                    Matrix transform = selectionPath.matrix;
                    transform.getClass();
                    path.transform(transform);
                } else {
                    selectionPath = null;
                }
            } else {
                selectionPath = null;
            }
        } else {
            selectionPath = null;
        }
        PathClip clip = null;
        if (selectionPath != null) {
            clip = new PathClip(selectionPath);
        }
        if (clip != null) {
            session.setShape(clip);
            session.setClip(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Places each listed placeable back at a position. In offsets, each item carries a packed
     * offset; in draws, each carries a function that computes one, and a null function means
     * packed offset 0. A null list is skipped.
     */
    private Unit placeOffscreenItems(Object arg) {
        List offsets = (List) this.first;
        List draws = (List) this.second;
        AbstractPointerMove $this$placeBackOffscreenPlacedItems = (AbstractPointerMove) arg;
        if (offsets != null) {
            int count = offsets.size();
            for (int i = 0; i < count; i++) {
                Pair2 pair2 = (Pair2) offsets.get(i);
                AbstractPointerMove.applyOffsetPacked($this$placeBackOffscreenPlacedItems, (PlaceableResult) pair2.first, ((PackedOffset) pair2.second).packed);
            }
        }
        if (draws != null) {
            int count = draws.size();
            for (int i2 = 0; i2 < count; i2++) {
                Pair2 pair22 = (Pair2) draws.get(i2);
                PlaceableResult nextPtr = (PlaceableResult) pair22.first;
                ZeroArgFunction globalPos = (ZeroArgFunction) pair22.second;
                AbstractPointerMove.applyOffsetPacked($this$placeBackOffscreenPlacedItems, nextPtr, globalPos != null ? ((PackedOffset) globalPos.invoke()).packed : 0L);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Launches a fling coroutine for the frame target in the captured scope and returns a
     * ByteWrapper holding 2 as the effect's result.
     */
    private Object launchFling(Object arg) {
        CoroutineScope this_with = (CoroutineScope) this.first;
        FrameTarget allSources = (FrameTarget) this.second;
        DisposableEffectScope scope = (DisposableEffectScope) arg;
        Coroutines.launch(this_with, null, new FlingSuspendLambda(allSources, null), 1);
        return new ByteWrapper((byte) 2);
    }

    /**
     * Adds the listener to the source's listeners when the effect starts and returns a dispose
     * action over the same pair.
     */
    private DisposeAction addListener(Object arg) {
        FlowSource this_collectLatest = (FlowSource) this.first;
        FlowListener listener = (FlowListener) this.second;
        DisposableEffectScope scope = (DisposableEffectScope) arg;
        this_collectLatest.listeners.add(listener);
        return new DisposeAction(this_collectLatest, listener, (byte) 10);
    }

    /**
     * Adds the other source to this source's children and returns a dispose action over the two.
     */
    private DisposeAction addChild(Object arg) {
        FlowSource this_collect = (FlowSource) this.first;
        FlowSource other = (FlowSource) this.second;
        DisposableEffectScope scope = (DisposableEffectScope) arg;
        this_collect.children.add(other);
        return new DisposeAction(this_collect, other, (byte) 8);
    }

    /**
     * Registers nothing; it only builds the dispose action for the source and drag transition.
     */
    private Object bindDragTransition(Object arg) {
        FlowSource this_combine = (FlowSource) this.first;
        DragTransition dragTransition = (DragTransition) this.second;
        DisposableEffectScope scope = (DisposableEffectScope) arg;
        return new DisposeAction(this_combine, dragTransition, (byte) 9);
    }

    /**
     * Hands the scroll gathered since the last flush to the callback. The Long in arg is only
     * null-checked.
     */
    private Unit flushScroll(Object arg) {
        ScrollAccumulator this$0 = (ScrollAccumulator) this.first;
        Callback0 onTimeChanged = (Callback0) this.second;
        ((Long) arg).getClass();
        float accumulatedScroll = this$0.pendingDelta;
        // Resets before invoking, so any delta added during the callback waits for the next flush
        // instead of being wiped.
        this$0.pendingDelta = 0.0f;
        onTimeChanged.invoke(accumulatedScroll);
        return Unit.INSTANCE;
    }

    /**
     * Attaches the view at once and returns a dispose action over the attacher and the view.
     */
    private DisposeAction attachView(Object arg) {
        ViewAttacher this$0 = (ViewAttacher) this.first;
        View view = (View) this.second;
        DisposableEffectScope scope = (DisposableEffectScope) arg;
        this$0.attach(view);
        return new DisposeAction(this$0, view, (byte) 11);
    }

    /**
     * Does nothing once disposed. While no lifecycle is stored, a call starts observing the view's
     * lifecycle. Once one is stored, calls set content on the composition, but only when that
     * lifecycle is at least CREATED.
     */
    private Unit onVisibilityChanged(Object arg) {
        ComposeViewDisposer this_with = (ComposeViewDisposer) this.first;
        Provider content = (Provider) this.second;
        ViewOwners owners = (ViewOwners) arg;
        if (!this_with.disposed) {
            LifecycleOwner lifecycleOwner = owners.getLifecycleOwner();
            View view = owners.view;
            LifecycleTracker viewLifecycle = lifecycleOwner.getLifecycle();
            // The content is stored on every call made before disposal, even when it is not
            // applied yet.
            this_with.content = content;
            if (this_with.lifecycle == null) {
                // Observers must be registered on the view's own looper thread
                if (!ObjectsUtil.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                    view.post(new PostedAction(this_with, viewLifecycle, (byte) 7));
                } else {
                    this_with.lifecycle = viewLifecycle;
                    viewLifecycle.addObserver(this_with);
                }
            } else if (viewLifecycle.currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                CompositionHost composition = this_with.composition;
                ContentBinder binder = new ContentBinder(this_with, owners, content, (byte) 10);
                composition.setContent(new Provider(-1723985096, true, binder));
            }
        }
        return Unit.INSTANCE;
    }
}
