/*
 * Packs many small callbacks into one class. The kind byte set at construction picks a branch of
 * invoke, first and second hold the two captured values, and the call argument is the third input.
 * Each branch casts these to its own types, so a kind must be paired with matching objects or a
 * ClassCastException follows. Branches cover channel sends, cleanup of handlers and jobs, drawing,
 * placement of layout items, span measurement, saved-state registration and stream state updates.
 * Most return KotlinUnitHolder.a; the others return a disposal object, a list, a measured line, an
 * empty string or a copied state.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskDispatcher implements Callback0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The captured value is sent on the channel whenever the callback fires, whatever
                // Throwable is passed.
                SuspendingChannel suspendingChannel = (SuspendingChannel) this.first;
                FlowValue value = (FlowValue) this.second;
                Throwable th = (Throwable) obj;
                suspendingChannel.send(value);
                return KotlinUnitHolder.a;
            case 1:
                ObserverOwner observerOwner = (ObserverOwner) this.first;
                ObserverTarget observerTarget = (ObserverTarget) this.second;
                WrappedContextScope scope = (WrappedContextScope) obj;
                // Returns a DisposeCallback that pairs the owner with a kind-0 DispatchThunk over
                // the target.
                return new DisposeCallback(observerOwner, new DispatchThunk(observerTarget, (byte) 0));
            case 2:
                PositionedPopup popup = (PositionedPopup) this.first;
                FlingDeltaCalculator flingDeltaCalculator = (FlingDeltaCalculator) this.second;
                EffectScope effectScope = (EffectScope) obj;
                // The provider is set before refreshPosition is called, so the refresh uses the
                // new provider.
                popup.setPositionProvider(flingDeltaCalculator);
                popup.refreshPosition();
                return new ByteWrapper((byte) 0);
            case 3:
                LayoutNodeImpl node = (LayoutNodeImpl) this.first;
                ContextElementBase contextElementBase = (ContextElementBase) this.second;
                ContextElementBase contextElementBase2 = (ContextElementBase) obj;
                // The argument is the receiver of combine and the captured element is its
                // parameter; the combined result goes to node.e0.
                node.e0(contextElementBase2.combine(contextElementBase));
                return KotlinUnitHolder.a;
            case 4:
                AttachState attachState = (AttachState) this.first;
                ResultHolder resultHolder = (ResultHolder) this.second;
                ViewScope viewScope = (ViewScope) obj;
                // Cancels and clears the pending job, then completes and clears the handshake job
                // with the unit value; because both are cleared, a second call finds nulls and
                // does nothing more.
                PendingTask pendingTask = attachState.pendingJob;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                attachState.pendingJob = null;
                HandshakeJob handshakeJob = resultHolder.completion;
                if (handshakeJob != null) {
                    handshakeJob.complete(KotlinUnitHolder.a);
                }
                resultHolder.completion = null;
                return KotlinUnitHolder.a;
            case 5:
                HostBinding hostBinding = (HostBinding) this.first;
                Registration registration = (Registration) this.second;
                EffectScope effectScope2 = (EffectScope) obj;
                JobHolder holder = hostBinding.holder;
                // An existing holder takes the registration's entry directly. Otherwise the
                // factory builds a new holder for a fresh wrapper, and that wrapper is first
                // appended to the target list.
                if (holder != null) {
                    JobHolder.attach(holder, registration.entry);
                } else {
                    HolderFactory holderFactory = hostBinding.factory;
                    if (holderFactory != null) {
                        EntryList entryList = registration.target;
                        // getClass throws NullPointerException when the target list is null.
                        entryList.getClass();
                        EntryWrapper entryWrapper = new EntryWrapper(entryList, new EntryHandle(entryList, null));
                        entryList.items.add(entryWrapper);
                        JobHolder.attach(holderFactory.create(), entryWrapper);
                    } else {
                        // With neither a holder nor a factory this branch fails; null is returned
                        // only if Check.fail returns.
                        Check.fail("Unreachable");
                        return null;
                    }
                }
                return new DisposeAction(hostBinding, registration, (byte) 0);
            case 6:
                PlaceableResult placeableResult = (PlaceableResult) this.first;
                LayerNode layerNode = (LayerNode) this.second;
                AbstractPointerMove graphicsLayerScope = (AbstractPointerMove) obj;
                // Applies zero x and y offsets together with the node's layer block and flag value
                // 4.
                AbstractPointerMove.applyOffsetWithCurve(graphicsLayerScope, placeableResult, 0, 0, layerNode.layerBlock, 4);
                return KotlinUnitHolder.a;
            case 7:
                PathShape pathShape = (PathShape) this.first;
                BrushPaint brushPaint = (BrushPaint) this.second;
                ContentCanvas contentCanvas = (ContentCanvas) obj;
                // Content is rendered first so that the path is drawn on top of it.
                contentCanvas.renderContent();
                CanvasDrawer.drawPathWith(contentCanvas, pathShape, brushPaint, 0.0f, null, 60);
                return KotlinUnitHolder.a;
            case 8:
                DelegatingTimeoutSource delegatingTimeoutSource = (DelegatingTimeoutSource) this.first;
                BrushPaint brushPaint2 = (BrushPaint) this.second;
                ContentCanvas contentCanvas2 = (ContentCanvas) obj;
                contentCanvas2.renderContent();
                // Works like the previous kind, except that the path drawn is the source's
                // delegate.
                CanvasDrawer.drawPathWith(contentCanvas2, delegatingTimeoutSource.delegate, brushPaint2, 0.0f, null, 60);
                return KotlinUnitHolder.a;
            case 9:
                ChannelHolder channelHolder = (ChannelHolder) this.first;
                QueuedItem queuedItem = (QueuedItem) this.second;
                Throwable th2 = (Throwable) obj;
                // Removes the queued item when the callback fires, so it no longer waits in the
                // queue.
                channelHolder.queue.remove(queuedItem);
                return KotlinUnitHolder.a;
            case 10:
                StreamSessionViewModel streamSessionViewModel = (StreamSessionViewModel) this.first;
                BrushPaint brushPaint3 = (BrushPaint) this.second;
                ContentCanvas contentCanvas3 = (ContentCanvas) obj;
                contentCanvas3.renderContent();
                // The overlay rectangle is drawn only while flash or zoom is true; otherwise only
                // the content is rendered.
                if (((Boolean) streamSessionViewModel.flash.getValue()).booleanValue() || ((Boolean) streamSessionViewModel.zoom.getValue()).booleanValue()) {
                    CanvasDrawer.drawRectWith(contentCanvas3, brushPaint3, 0L, 0L, 0.0f, null, 126);
                }
                return KotlinUnitHolder.a;
            case 11:
                SuspendingChannel suspendingChannel2 = (SuspendingChannel) this.first;
                ChannelItem channelItem = (ChannelItem) this.second;
                Throwable th3 = (Throwable) obj;
                // Works like kind 0, sending a ChannelItem instead.
                suspendingChannel2.send(channelItem);
                return KotlinUnitHolder.a;
            case 12:
                HandlerWrapper handlerWrapper = (HandlerWrapper) this.first;
                PendingRunnable pendingRunnable = (PendingRunnable) this.second;
                Throwable th4 = (Throwable) obj;
                // Unschedules the pending runnable from the handler.
                handlerWrapper.handler.removeCallbacks(pendingRunnable);
                return KotlinUnitHolder.a;
            case 13:
                SocketStateMachine socketStateMachine = (SocketStateMachine) this.first;
                SocketStateMachine socketStateMachine2 = (SocketStateMachine) this.second;
                MatchResultHolder it = (MatchResultHolder) obj;
                // A count of -1 means no match has been seen yet. The first object therefore keeps
                // only the start of the first match, while the second moves to each match's end
                // plus one. Example: matches at 3..5 and then 10..12 leave first.count at 3 and
                // second.count at 13. An empty string is returned for every match.
                if (socketStateMachine.count == -1) {
                    socketStateMachine.count = it.range().start;
                }
                socketStateMachine2.count = it.range().end + 1;
                return "";
            case 14:
                InteractionTracker tracker = (InteractionTracker) this.first;
                InteractionItem item = (InteractionItem) this.second;
                EffectScope effectScope3 = (EffectScope) obj;
                tracker.registry.register(item);
                tracker.active.setValue(Boolean.TRUE);
                return new DisposeAction(tracker, item, (byte) 1);
            // Copies the captured settings with the argument, a Boolean, in the ninth value slot
            // and mask 255, then passes the copy to setEncoder together with true.
            case 15:
                ((StreamSourcesViewModel) this.first).setEncoder(KickSettings.copy((KickSettings) this.second, null, null, null, null, 0L, null, null, null, (Boolean) obj, 255), true);
                return KotlinUnitHolder.a;
            case 16:
                SpanLayoutProvider spanProvider = (SpanLayoutProvider) this.first;
                ItemMeasurer itemMeasurer = (ItemMeasurer) this.second;
                int pageSize = ((Number) obj).intValue();
                // The argument is the line index passed to getLine. Each span in that line becomes
                // an Option of its item index and its constraints: the item index starts at the
                // line's firstIndex, and the column start is the running sum of span sizes.
                // Example: firstIndex 4 with spans 1 and 2 gives (4, constraintsFor(0, 1)) and (5,
                // constraintsFor(1, 2)).
                GridLine fixLostTickets = spanProvider.getLine(Integer.valueOf(pageSize));
                int startPageIndex = fixLostTickets.firstIndex;
                List<SpanSize> lostTickets = fixLostTickets.spans;
                ArrayList arrayList = new ArrayList(lostTickets.size());
                int lostTicketCount = 0;
                for (SpanSize spanSize : lostTickets) {
                    // Casting the packed long to int keeps its low 32 bits as the span size.
                    int size = (int) spanSize.packed;
                    Integer valueOf = Integer.valueOf(startPageIndex);
                    long a = itemMeasurer.constraintsFor(lostTicketCount, size);
                    ConstraintsValue constraints = new ConstraintsValue(a);
                    arrayList.add(new Option(valueOf, constraints));
                    startPageIndex++;
                    lostTicketCount += size;
                }
                return arrayList;
            case 17:
                ItemMeasurer itemMeasurer2 = (ItemMeasurer) this.first;
                LineMeasurer lineMeasurer = (LineMeasurer) this.second;
                int intValue = ((Number) obj).intValue();
                SpanLayoutProvider spanProvider2 = (SpanLayoutProvider) itemMeasurer2.spanProvider;
                int itemCount = spanProvider2.itemCount;
                // Measures the item at the argument index with constraints for its span starting
                // at column 0, using the measurer's line spacing.
                int span = spanProvider2.getSpan(intValue);
                return lineMeasurer.measure(intValue, itemMeasurer2.constraintsFor(0, span), 0, span, lineMeasurer.lineSpacing);
            case 18:
                SavedStateEntry savedStateEntry = (SavedStateEntry) this.first;
                EffectScope effectScope4 = (EffectScope) obj;
                // Adds the captured value to the entry's registered collection; the returned
                // DisposeAction of kind 2 holds the entry and that value.
                savedStateEntry.registered.add(this.second);
                return new DisposeAction(savedStateEntry, this.second, (byte) 2);
            case 19:
                SaveableRegistry registry = (SaveableRegistry) this.first;
                SaveableHolder saveableHolder = (SaveableHolder) this.second;
                Map map = (Map) obj;
                // Builds a new entry over the registry and holder, using the argument map.
                return new SavedStateEntry(registry, map, saveableHolder);
            case 20:
                List list2 = (List) this.first;
                PlacementSource placementSource = (PlacementSource) this.second;
                AbstractPointerMove abstractPointerMove = (AbstractPointerMove) obj;
                ArrayList pairs = DelayUtil.mapPairs(list2, (ZeroArgFunction) placementSource.provider);
                // A null result from mapPairs places nothing. Otherwise each placeable goes to its
                // provider's packed offset, or to 0 when it has no provider.
                if (pairs != null) {
                    int size2 = pairs.size();
                    for (int i = 0; i < size2; i++) {
                        Option option = (Option) pairs.get(i);
                        PlaceableResult placeable = (PlaceableResult) option.first;
                        ZeroArgFunction owner2 = (ZeroArgFunction) option.second;
                        AbstractPointerMove.applyOffsetPacked(abstractPointerMove, placeable, owner2 != null ? ((PackedOffset) owner2.invoke()).packed : 0L);
                    }
                }
                return KotlinUnitHolder.a;
            case 21:
                ItemCollector collector = (ItemCollector) this.first;
                ItemTag itemTag = (ItemTag) this.second;
                collector.pendingItems.add(new PendingItem(obj, itemTag));
                return KotlinUnitHolder.a;
            case 22:
                OffsetModifierNode offsetNode = (OffsetModifierNode) this.first;
                PlaceableResult placeableResult2 = (PlaceableResult) this.second;
                AbstractPointerMove abstractPointerMove2 = (AbstractPointerMove) obj;
                // rtlAware picks applyBoundedOffset over applyOffset; both receive x and y rounded
                // to whole pixels.
                if (offsetNode.rtlAware) {
                    AbstractPointerMove.applyBoundedOffset(abstractPointerMove2, placeableResult2, abstractPointerMove2.roundToPx(offsetNode.x), abstractPointerMove2.roundToPx(offsetNode.y));
                } else {
                    AbstractPointerMove.applyOffset(abstractPointerMove2, placeableResult2, abstractPointerMove2.roundToPx(offsetNode.x), abstractPointerMove2.roundToPx(offsetNode.y));
                }
                return KotlinUnitHolder.a;
            case 23:
                OffsetLambdaNode offsetLambdaNode = (OffsetLambdaNode) this.first;
                PlaceableResult placeable2 = (PlaceableResult) this.second;
                AbstractPointerMove abstractPointerMove3 = (AbstractPointerMove) obj;
                // The offset lambda runs with the placement scope; the high 32 bits of its result
                // hold x and the low 32 bits hold y. Example: packed 0x0000000A00000014 gives x 10
                // and y 20.
                long packedValue = ((PackedOffset) offsetLambdaNode.offset.invoke(abstractPointerMove3)).packed;
                if (offsetLambdaNode.rtlAware) {
                    AbstractPointerMove.applyBoundedOffsetAnimated(abstractPointerMove3, placeable2, (int) (packedValue >> 32), (int) (packedValue & 4294967295L));
                } else {
                    AbstractPointerMove.applyOffsetWithCurve(abstractPointerMove3, placeable2, (int) (packedValue >> 32), (int) (packedValue & 4294967295L), null, 12);
                }
                return KotlinUnitHolder.a;
            case 24:
                StreamEffectsManager streamEffectsManager = (StreamEffectsManager) this.first;
                LinkedHashMap selectedEffects = (LinkedHashMap) this.second;
                StreamState update = (StreamState) obj;
                // The filter map decides the effects flag: an empty map gives null, otherwise the
                // flag is TRUE if any value is true and FALSE if none is, and the loop stops at
                // the first true. Example: {a=false, b=true} gives TRUE, {a=false} gives FALSE, {}
                // gives null.
                ConcurrentHashMap filterStatuses = streamEffectsManager.filterStatuses;
                Collection activeFilters = filterStatuses.values();
                // true when at least one filter is active
                boolean anyActive = false;
                Iterator it4 = activeFilters.iterator();
                while (it4.hasNext()) {
                    if ((Boolean) it4.next()) {
                        anyActive = true;
                        break;
                    }
                }
                return StreamState.copy$default(update, null, null, 0L, null, null, false, 0L, false, null, false, false, null, false, !filterStatuses.isEmpty() ? Boolean.valueOf(anyActive) : null, selectedEffects, null, null, null, 0, 999423);
            case 25:
                PositionModifierNode positionNode = (PositionModifierNode) this.first;
                PlaceableResult placeableResult3 = (PlaceableResult) this.second;
                AbstractPointerMove abstractPointerMove4 = (AbstractPointerMove) obj;
                // Makes the same choice as kind 22: rtlAware picks the bounded call.
                if (positionNode.rtlAware) {
                    AbstractPointerMove.applyBoundedOffset(abstractPointerMove4, placeableResult3, abstractPointerMove4.roundToPx(positionNode.x), abstractPointerMove4.roundToPx(positionNode.y));
                } else {
                    AbstractPointerMove.applyOffset(abstractPointerMove4, placeableResult3, abstractPointerMove4.roundToPx(positionNode.x), abstractPointerMove4.roundToPx(positionNode.y));
                }
                return KotlinUnitHolder.a;
            case 26:
                JobHolder jobHolder = (JobHolder) this.first;
                CallbackRef callbackRef = (CallbackRef) this.second;
                MotionEvent it5 = (MotionEvent) obj;
                // Masked action 0 is MotionEvent.ACTION_DOWN. Only on that event does the
                // callback's Boolean result set dispatchState to Dispatching or NotDispatching;
                // other events are forwarded and leave the state as it is.
                if (it5.getActionMasked() == 0) {
                    jobHolder.dispatchState = ((Boolean) ((AndroidViewCallback) callbackRef.current()).invoke(it5)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((AndroidViewCallback) callbackRef.current()).invoke(it5);
                }
                return KotlinUnitHolder.a;
            case 27:
                Callback0 sink = (Callback0) this.first;
                BooleanState state = (BooleanState) this.second;
                Object it6 = obj;
                // The value is forwarded before the state is set to false.
                sink.invoke(it6);
                state.setValue(Boolean.FALSE);
                return KotlinUnitHolder.a;
            case 28:
                ReadableValue borderColor = (ReadableValue) this.first;
                ReadableValue fillSize = (ReadableValue) this.second;
                CanvasDrawer onDrawWithContent = (CanvasDrawer) obj;
                // The stroke is 2 dp wide, and half of it is taken off each radius so the stroke's
                // outer edge sits at the computed size. Example: at 2 px per dp the stroke is 4 px
                // and each radius loses 2 px.
                float y = onDrawWithContent.toPx(2.0f);
                long color = ((ColorValue) borderColor.getValue()).value;
                float y2 = onDrawWithContent.toPx(DtlsHandshake.SIZE / 2.0f);
                float f = y / 2.0f;
                CanvasDrawer.drawCircleWith(onDrawWithContent, color, y2 - f, 0L, new StrokeStyle(y, 0.0f, 0, 0, 30), 108);
                // The filled inner circle is drawn only when fillSize is above 0 dp; its radius is
                // fillSize in pixels minus half the stroke.
                if (DpValue.compare(((DpValue) fillSize.getValue()).value, 0.0f) > 0) {
                    CanvasDrawer.drawCircleWith(onDrawWithContent, ((ColorValue) borderColor.getValue()).value, onDrawWithContent.toPx(((DpValue) fillSize.getValue()).value) - f, 0L, FillStyle.INSTANCE, 108);
                }
                return KotlinUnitHolder.a;
            default:
                ValueSink valueSink = (ValueSink) this.first;
                ValueListener valueListener = (ValueListener) this.second;
                // The sink always receives the value; the listener is called after it, and only
                // when it is present.
                valueSink.accept(obj);
                if (valueListener != null) {
                    valueListener.onValue(obj);
                }
                return KotlinUnitHolder.a;
        }
    }
}
