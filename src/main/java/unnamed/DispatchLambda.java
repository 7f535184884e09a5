/*
 * A single callback class whose behaviour is chosen by the kind byte fixed at construction. invoke
 * casts the four captured objects and its argument to the types that kind expects, so a kind
 * paired with captures in the wrong order fails with ClassCastException. Kinds 0, 4, 11 and the
 * default take a DisposableEffectScope, do setup work and return a handle object. Kinds 1, 2 and 5
 * advance animations one frame at a time. Kinds 6, 7 and 10 add lazy list content, kinds 8 and 9
 * apply audio route and codec choices, and kind 3 sums measured sizes.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import app.brix.core.AppearanceSettings;

public final class DispatchLambda implements ValueCallback {
    /**
     * Selects the branch in invoke; any value outside 0 to 11 runs the default branch.
     */
    public final byte kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Always builds a kind 3 instance, storing the captures in the order the kind 3 branch casts
     * them.
     */
    public DispatchLambda(ArrayList offsets, SocketStateMachine counter, List list, int i, LayoutState layoutState) {
        this.kind = 3;
        this.captured1 = offsets;
        this.captured2 = counter;
        this.captured3 = list;
        this.captured4 = layoutState;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                DisposableEffectScope advance = (DisposableEffectScope) p;
                StreamSessionViewModel viewModel = (StreamSessionViewModel) this.captured1;
                ConnectionHolder service = (ConnectionHolder) this.captured2;
                Connection connection = (Connection) this.captured3;
                SessionConfig config = (SessionConfig) this.captured4;
                // The connection work runs only when isMuted() is true; otherwise this branch just
                // returns a new WifiChecker.
                if (viewModel.isMuted()) {
                    Certificate2 certificate2 = viewModel.dispatcher;
                    MediaUrlMatcher timeSource = new MediaUrlMatcher((byte) 0);
                    CompositeAction action = new CompositeAction(certificate2, viewModel.onStart, timeSource, (byte) 20);
                    Connector connector = service.connector;
                    // The CompositeAction wraps the dispatcher, the view model's onStart and the
                    // new matcher, and it is handed to connect along with onStop.
                    connector.connect(connection, config, action, viewModel.onStop);
                    ConditionalUpdater conditionalUpdater = new ConditionalUpdater(service.registry, connector);
                    service.updaterRef.set(conditionalUpdater);
                    // The same ConditionalUpdater is stored in the service's reference, on the
                    // matcher and on the view model, so all three share one instance.
                    timeSource.pattern = conditionalUpdater;
                    viewModel.updater = conditionalUpdater;
                }
                return new WifiChecker((byte) 1);
            }
            case 1: {
                FloatRef floatRef = (FloatRef) this.captured1;
                AnimationState2 animationState2 = (AnimationState2) this.captured2;
                FloatRef floatRef2 = (FloatRef) this.captured3;
                AnimationHolder animationHolder = (AnimationHolder) this.captured4;
                MutableScope scope = (MutableScope) p;
                // floatRef holds the animated value seen on the previous frame, so delta is the
                // movement since then.
                float delta = ((Number) scope.value.getValue()).floatValue() - floatRef.value;
                float consumed = animationState2.consume(delta);
                floatRef.value = ((Number) scope.value.getValue()).floatValue();
                // floatRef2 receives the scope's current vector, converted back to a float through
                // the animation's converter.
                floatRef2.value = ((Number) scope.animation.converter.convert(scope.vector)).floatValue();
                // Stop once the animated delta is no longer consumed
                if (Math.abs(delta - consumed) > 0.5f) {
                    // For example, a delta of 10 of which 9.2 is consumed leaves 0.8, which is
                    // more than 0.5, so the animation is stopped and onFinished runs.
                    scope.running.setValue(Boolean.FALSE);
                    scope.onFinished.invoke();
                }
                animationHolder.getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                BooleanState stateSetter = (BooleanState) this.captured1;
                TimelineState timelineState = (TimelineState) this.captured2;
                FloatRef floatRef3 = (FloatRef) this.captured3;
                AnimationClock clock = (AnimationClock) this.captured4;
                // p is the frame time. If stateSetter holds a ReadableValue, its long replaces the
                // frame time as the play clock on the next line.
                long jLongValue = (Long) p;
                ReadableValue readableValue = (ReadableValue) stateSetter.getValue();
                long jLongValue2 = readableValue != null ? ((Number) readableValue.getValue()).longValue() : jLongValue;
                long j = timelineState.anchorTime;
                MutableVector items = timelineState.items;
                // Restart every item when the timeline has no anchor yet or the motion scale changed
                if (j == Long.MIN_VALUE || floatRef3.value != MotionScale.of(clock.context())) {
                    timelineState.anchorTime = jLongValue;
                    Object[] objArr = items.content;
                    int i = items.size;
                    for (int i2 = 0; i2 < i; i2++) {
                        ((AnimatedItem) objArr[i2]).restart = true;
                    }
                    floatRef3.value = MotionScale.of(clock.context());
                }
                float rate2 = floatRef3.value;
                // A scale of zero skips timing: each item jumps to its spec's start value and
                // stays flagged for restart.
                if (rate2 == 0.0f) {
                    Object[] objArr2 = items.content;
                    int i3 = items.size;
                    for (int i4 = 0; i4 < i3; i4++) {
                        AnimatedItem animatedItem = (AnimatedItem) objArr2[i4];
                        Object obj = animatedItem.spec.start;
                        animatedItem.valueState.setValue(obj);
                        animatedItem.restart = true;
                    }
                } else {
                    // Elapsed play time is scaled down by the rate. For example, an anchor of
                    // 1000, a clock of 1500 and a rate of 2 give 250.
                    long j2 = (long) ((jLongValue2 - timelineState.anchorTime) / rate2);
                    Object[] objArr3 = items.content;
                    int i5 = items.size;
                    boolean z = true;
                    for (int i6 = 0; i6 < i5; i6++) {
                        AnimatedItem animatedItem2 = (AnimatedItem) objArr3[i6];
                        boolean done = animatedItem2.done;
                        if (!done) {
                            animatedItem2.pausedState.value.setValue(Boolean.FALSE);
                            // On the first frame after a restart, the current elapsed time becomes
                            // the item's start offset, so its play time begins at 0.
                            if (animatedItem2.restart) {
                                animatedItem2.restart = false;
                                animatedItem2.startOffset = j2;
                            }
                            long playTime = j2 - animatedItem2.startOffset;
                            Object objValueAt = animatedItem2.spec.valueAt(playTime);
                            animatedItem2.valueState.setValue(objValueAt);
                            done = animatedItem2.spec.isFinished(playTime);
                            // Items already marked done are skipped on later frames; only restart
                            // or a zero rate brings them back.
                            animatedItem2.done = done;
                        }
                        if (!done) {
                            z = false;
                        }
                    }
                    // z stays true only when every item is done. An empty item list therefore also
                    // sets running to false.
                    timelineState.running.setValue(Boolean.valueOf(!z));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutResult seed = (LayoutResult) p;
                List offsets = (List) this.captured1;
                SocketStateMachine on = (SocketStateMachine) this.captured2;
                List list = (List) this.captured3;
                LayoutState controller = (LayoutState) this.captured4;
                SizeList sizeList = seed.sizes;
                // When sizes is null the loop does not run, and 0 is appended.
                int size = sizeList != null ? sizeList.size() : 0;
                int i7 = 0;
                for (int i8 = 0; i8 < size; i8++) {
                    // Each size is packed into a long. Vertical layout sums the low 32 bits and
                    // any other orientation sums the high 32 bits: a packed value of
                    // 0x0000006400000032 adds 50 when vertical and 100 otherwise.
                    if (controller.orientation == Orientation.Vertical) {
                        SizeList sizeList2 = seed.sizes;
                        i7 += (int) ((sizeList2 != null ? sizeList2.packedSizeAt(i8) : 0L) & 4294967295L);
                    } else {
                        SizeList sizeList3 = seed.sizes;
                        i7 += (int) ((sizeList3 != null ? sizeList3.packedSizeAt(i8) : 0L) >> 32);
                    }
                }
                // The total is appended only when an offsets list was captured.
                if (offsets != null) {
                    offsets.add(Integer.valueOf(i7));
                }
                int i9 = on.count;
                // count is incremented only while it differs from the list's size, so once it
                // reaches that size it stops there.
                if (i9 != list.size()) {
                    on.count = i9 + 1;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final RequestBuilder host = (RequestBuilder) this.captured1;
                final Repository loadMore = (Repository) this.captured2;
                final Clock updated = (Clock) this.captured3;
                final Request command = (Request) this.captured4;
                DisposableEffectScope scopeHolder2 = (DisposableEffectScope) p;
                // Installs a new RequestFactory on the builder; the returned ResetHandle keeps
                // that builder.
                host.factory = new RequestFactory(loadMore, updated, command);
                return new ResetHandle(host, (byte) 7);
            }
            case 5: {
                FloatRef outOfBounds = (FloatRef) this.captured1;
                FloatAnimator resetConstraints = (FloatAnimator) this.captured2;
                AnimationInput calculator = (AnimationInput) this.captured3;
                Threshold target = (Threshold) this.captured4;
                MutableScope interact = (MutableScope) p;
                // outOfBounds holds the value applied so far, so this is the movement since the
                // last frame.
                float floatValue = ((Number) interact.value.getValue()).floatValue() - outOfBounds.value;
                if (!ListsKt.isNegligible(floatValue)) {
                    // If the decay computation leaves a remainder that is not negligible, the
                    // animation ends right away, and this frame's movement is not added.
                    if (!ListsKt.isNegligible(floatValue - resetConstraints.computeDecay(calculator, floatValue))) {
                        interact.running.setValue(Boolean.FALSE);
                        interact.onFinished.invoke();
                        return Unit.INSTANCE;
                    }
                    outOfBounds.value += floatValue;
                }
                // The captured predicate is tested against the accumulated value, and the
                // animation ends as soon as it returns true.
                if (((Boolean) target.test(Float.valueOf(outOfBounds.value))).booleanValue()) {
                    interact.running.setValue(Boolean.FALSE);
                    interact.onFinished.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ItemSource source = (ItemSource) this.captured1;
                Set value = (Set) this.captured2;
                Group derived = (Group) this.captured3;
                Callback0 delegate = (Callback0) this.captured4;
                LazyScope interact2 = (LazyScope) p;
                // The source must also implement Countable. Its count is the number of items
                // registered below under one entry with the default key.
                int iCount = ((Countable) source).count();
                KeyFactory keyFactory = new KeyFactory(source, (byte) 1);
                ItemContent itemContent = new ItemContent(source, value, derived, delegate, (byte) 1);
                Provider content = new Provider(-1117249557, true, itemContent);
                interact2.lazy.add(iCount, new LazyItem(LazyScope.DEFAULT_KEY, keyFactory, content));
                return Unit.INSTANCE;
            }
            case 7: {
                ArrayList content2 = (ArrayList) this.captured1;
                BooleanState interactionsState = (BooleanState) this.captured2;
                BooleanState playbackSpeed = (BooleanState) this.captured3;
                StreamSourcesViewModel actions = (StreamSourcesViewModel) this.captured4;
                ScopeList interact3 = (ScopeList) p;
                int size2 = content2.size();
                ItemKeyFactory keyFactory2 = new ItemKeyFactory(content2, (byte) 1);
                ItemContent itemContent2 = new ItemContent(content2, interactionsState, playbackSpeed, actions, (byte) 0);
                Provider content3 = new Provider(802480018, true, itemContent2);
                // Registers one entry covering every element of the list, with a null key argument
                // and a key factory built over the same list.
                interact3.store.add(size2, new LazyListItem(null, keyFactory2, content3));
                return Unit.INSTANCE;
            }
            case 8: {
                Context context = (Context) this.captured1;
                StreamSourcesViewModel controller2 = (StreamSourcesViewModel) this.captured2;
                AudioSettings audio = (AudioSettings) this.captured3;
                BooleanState codecSettings = (BooleanState) this.captured4;
                AudioRoute interact4 = (AudioRoute) p;
                List advanceTo = CameraHelpersKt.resolveRoutes(context, interact4);
                // With more than one option, the route is parked in codecSettings so a choice can
                // be made; kind 9 applies that choice and clears the state.
                if (advanceTo.size() > 1) {
                    codecSettings.setValue(interact4);
                } else {
                    // With no options the codec is an empty string; with exactly one, that option
                    // is used directly.
                    String codec = (String) Lists.firstOrNull(advanceTo);
                    if (codec == null) {
                        codec = "";
                    }
                    // The route and the chosen codec are passed into AudioSettings.copy$default,
                    // and setVideo receives the result with true.
                    controller2.setVideo(AudioSettings.copy$default(audio, 0, 0, false, 0.0f, interact4, codec, null, 79), true);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                StreamSourcesViewModel controller3 = (StreamSourcesViewModel) this.captured1;
                AudioSettings audio2 = (AudioSettings) this.captured2;
                AudioRoute mode = (AudioRoute) this.captured3;
                BooleanState codecSettings2 = (BooleanState) this.captured4;
                String supported = (String) p;
                controller3.setVideo(AudioSettings.copy$default(audio2, 0, 0, false, 0.0f, mode, supported, null, 79), true);
                // Clearing the pending route after applying the choice ends the selection that
                // kind 8 started.
                codecSettings2.setValue(null);
                return Unit.INSTANCE;
            }
            case 10: {
                List locales = (List) this.captured1;
                String current = (String) this.captured2;
                StreamSourcesViewModel controller4 = (StreamSourcesViewModel) this.captured3;
                AppearanceSettings onLaunch = (AppearanceSettings) this.captured4;
                ScopeList interact5 = (ScopeList) p;
                LanguageListContent content4 = new LanguageListContent(locales, current, controller4, onLaunch, (byte) 3);
                // Adds a single item whose content is built from the locale list, the current
                // value, the view model and the appearance settings.
                ScopeList.addItem(interact5, new Provider(-717154974, true, content4));
                return Unit.INSTANCE;
            }
            case 11: {
                AndroidBridgeHandler supportCallback = (AndroidBridgeHandler) this.captured1;
                WebView interceptor = (WebView) this.captured2;
                StreamController clock = (StreamController) this.captured3;
                AlertSpec spec = (AlertSpec) this.captured4;
                DisposableEffectScope engine = (DisposableEffectScope) p;
                // The bridge's attached flag is cleared before the cleanup object is built around
                // the bridge, web view, controller and spec.
                supportCallback.attached = false;
                return new WebViewCleanup(supportCallback, interceptor, clock, spec);
            }
            default: {
                Context context2 = (Context) this.captured1;
                ValueTracker controller5 = (ValueTracker) this.captured2;
                BooleanState enabled = (BooleanState) this.captured3;
                BooleanState isBatteryOptimized = (BooleanState) this.captured4;
                DisposableEffectScope advance3 = (DisposableEffectScope) p;
                BatteryReceiver receiver = new BatteryReceiver(controller5, enabled, isBatteryOptimized);
                // The receiver is registered for the system battery-changed broadcast on the
                // captured context.
                context2.registerReceiver(receiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                // The returned handle keeps both the context and the receiver it registered.
                return new ReceiverHandle(context2, receiver, (byte) 5);
            }
        }
    }

    /**
     * General constructor: the capture order must match the casts in the branch chosen by kind.
     */
    public DispatchLambda(Object captured1, Object captured2, Object captured3, Object captured4, byte kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }
}
