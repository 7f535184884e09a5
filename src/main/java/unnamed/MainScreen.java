package unnamed;

import static unnamed.SettingsComponentsKt.remember;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.brix.MainActivity;
import app.brix.R;
import app.brix.core.QuickButtonConfig;
import app.brix.core.Scene;
import app.brix.core.SceneWidget;
import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The main streaming screen the app opens on after the onboarding: the stream status, the HUD
 * lines the HUD settings enable, the stream info panel, the last chat lines, the selected scene's widgets (drawn into the stream), the quick buttons of the settings (rows
 * of left/right slots and the corner slot, each click run by {@link ShareMenuActions}) and the
 * Go live / Stop control, which waits for the settings to be applied and the permissions granted
 * (ConfigLoader mode 0, and StateUpdateAction on the permission result). The SETTINGS button opens the settings pages; their list's back
 * arrow returns here.
 */
public final class MainScreen {
    /** The back action of the settings list (to the main screen), provided around the settings pages. */
    public static final FlagHolder BACK = new FlagHolder(() -> null, (byte) 0);

    private MainScreen() {
    }

    /** The settings list's back action, or null outside the main screen's host. */
    static Object back(Composer c) {
        return c.consume(BACK);
    }

    /** Shows the main screen until the settings are opened, then pages (the settings pages at route). */
    static void host(Composer c, Activity activity, StreamSourcesViewModel vm, AppSettings settings, StateValueHolder route,
            Runnable pages) {
        StateValueHolder onMain = remember(c, Boolean.TRUE);
        widgets(c, activity, settings);
        if (Boolean.TRUE.equals(onMain.getValue())) {
            c.startReplaceableGroup(-1441000001);
            Content openSettings = () -> {
                route.setValue(DefaultRoute.INSTANCE);
                onMain.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            screen(c, activity, vm, settings, openSettings);
            c.endGroup(false);
        } else {
            c.startReplaceableGroup(-1441000002);
            Function0<Object> toMain = () -> {
                onMain.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            LocalProviders.provide(new ValueRequest[]{BACK.provides(toMain)}, (Function2<Object, Object, Object>) (nc, flags) -> {
                pages.run();
                return Unit.INSTANCE;
            }, c, 0);
            c.endGroup(false);
        }
    }

    /**
     * The widgets of the selected scene, drawn into the stream while the main screen or a settings page
     * shows, each keyed by its id: a text (ConfigLoader mode 1), an image (OverlayBitmapCoroutine), while
     * enabled a web page (web and donation alert widgets).
     */
    private static void widgets(Composer c, Activity activity, AppSettings settings) {
        StreamController controller = controller(activity, settings);
        c.startMovableGroup(-1441000020, controller);
        StreamState state = (StreamState) FlowStateKt.collectAsState(controller.getStats(), c, 0).getValue();
        Object remembered = c.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = RememberedCoroutineScope.n(c);
            c.updateRememberedValue(remembered);
        }
        RememberedCoroutineScope scope = (RememberedCoroutineScope) remembered;
        // When the selected scene's source changes, the picture follows it: its image, the screen (after the system's
        // consent, CompositeAction 17), or back to the camera.
        Scene scene = (Scene) settings.getSelectedScene();
        Effects.launchedEffect((s, k) -> {
            if (scene != null && scene.source == SourceType.SCREEN) {
                ScreenShareRequest request = new ScreenShareRequest(ProjectionAudioSource.values()[scene.audio.ordinal()]);
                Intent consent = ((MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE)).createScreenCaptureIntent();
                ((ComponentActivityBase) activity).launchForResult(consent,
                        (code, data) -> new CompositeAction(request, controller, activity, (byte) 17).d(new ActivityResult((Integer) code, (Intent) data)));
            } else if (scene != null && scene.source == SourceType.IMAGE && !scene.imageUri.isEmpty()) {
                controller.openUri(Uri.parse(scene.imageUri));
            } else {
                controller.prepare();
            }
            return Unit.INSTANCE;
        }, c, scene == null ? null : java.util.Arrays.asList(scene.id, scene.source, scene.imageUri, scene.audio));
        for (Object item : settings.getWidgetsForSelectedScene()) {
            SceneWidget widget = (SceneWidget) item;
            c.startMovableGroup(-1441000015, widget.id);
            // A text or image widget that leaves the scene (or the app's screen) leaves the stream too.
            Effects.disposableEffect(widget.id, (Callback0) s -> (Disposable) () -> controller.setOutputPath(widget.id), c);
            if (widget.kind == WidgetKind.TEXT) {
                c.startReplaceableGroup(-1441000016);
                Effects.launchedEffect((s, k) -> new ConfigLoader(true, widget, controller, state, activity, null).invoke(scope, k), c,
                        java.util.Arrays.asList(widget, state));
                c.endGroup(false);
            } else if (widget.kind == WidgetKind.IMAGE) {
                c.startReplaceableGroup(-1441000017);
                Effects.launchedEffect((s, k) -> new OverlayBitmapCoroutine(true, widget, controller, activity)
                        .invoke((Continuation<? super Unit>) k), c, widget);
                c.endGroup(false);
            } else if (widget.enabled) {
                c.startReplaceableGroup(-1441000018);
                webWidget(c, activity, controller, widget);
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(-1441000019);
                c.endGroup(false);
            }
            c.endGroup(false);
        }
        c.endGroup(false);
    }

    /** The server the stream goes to: the first enabled server profile, or null. */
    static ServerProfile server(AppSettings settings) {
        List<?> servers = settings.getEnabledServerProfiles();
        return servers.isEmpty() ? null : (ServerProfile) servers.get(0);
    }

    /** The stream controller of the server's type, the one the stream service (runStreamService) uses. */
    static StreamController controller(Context context, AppSettings settings) {
        ServerProfile server = server(settings);
        return AppSingleton.getStreamController(context, server != null ? server.type : ServerType.RTMP);
    }

    private static void screen(Composer c, Activity activity, StreamSourcesViewModel vm, AppSettings settings, Content openSettings) {
        ServerProfile server = server(settings);
        StreamController controller = controller(activity, settings);
        c.startMovableGroup(-1441000003, controller);
        StateValueHolder stream = FlowStateKt.collectAsState(controller.getStats(), c, 0);
        StreamState state = (StreamState) stream.getValue();
        // The microphone level meter (0 to 1) of the controller.
        float audioLevel = ((Number) FlowStateKt.collectAsState(controller.getVideoSource(), c, 0).getValue()).floatValue();
        // The Twitch account's live viewer count (the view model's poll), null while unknown.
        Object viewers = FlowStateKt.collectAsState(vm.getViewerCount(), c, 0).getValue();
        Object remembered = c.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = RememberedCoroutineScope.n(c);
            c.updateRememberedValue(remembered);
        }
        RememberedCoroutineScope scope = (RememberedCoroutineScope) remembered;
        StateValueHolder selectedTrack = remember(c, null);
        StateValueHolder info = remember(c, Boolean.FALSE);
        // The LOCK button starts in the lock the activity restored (brix.landscape).
        boolean restored = ((MainActivity) activity).landscape;
        StateValueHolder locked = remember(c, restored);
        StateValueHolder lockedMirror = remember(c, restored);
        // The window follows the button (StreamActionCoroutine 6) once it differs from the activity's lock.
        Object lock = lockedMirror.getValue();
        Effects.launchedEffect((s, k) -> lock.equals(((MainActivity) activity).landscape) ? Unit.INSTANCE
                : new StreamActionCoroutine(activity, (Boolean) lock, (byte) 6).invoke((CoroutineScope) s, (Continuation) k), c, lock);
        StateValueHolder chat = remember(c, Boolean.TRUE);
        StateValueHolder hud = remember(c, Boolean.TRUE);
        StateValueHolder snapshot = remember(c, null);
        Object level = c.rememberedValue();
        if (level == Composer.EMPTY) {
            level = new ValueTracker(-1);
            c.updateRememberedValue(level);
        }
        ValueTracker battery = (ValueTracker) level;
        StateValueHolder charging = remember(c, Boolean.FALSE);
        StateValueHolder optimized = remember(c, Boolean.FALSE);
        Effects.disposableEffect(activity, new DispatchLambda(activity, battery, charging, optimized, (byte) 12), c);
        // The chat connections follow the chat settings (MultiTaskContinuation kinds 9, 10, 11), after the emote
        // loaders learn whether emotes are on (SuspendWork's default branch).
        Object clients = c.rememberedValue();
        if (clients == Composer.EMPTY) {
            clients = new Object[]{new ChatClient(scope), new KickChannelState(scope), new VkFeedRepository(scope)};
            c.updateRememberedValue(clients);
        }
        Object[] chats = (Object[]) clients;
        ChatSettings chatSettings = settings.chat;
        Effects.launchedEffect((s, k) -> {
            new SuspendWork(chats[0], chatSettings, chats[1], null, (byte) 10).invoke(s, k);
            for (int kind = 9; kind <= 11; kind++) {
                new MultiTaskContinuation(chatSettings, chats[kind - 9], null, (byte) kind).invoke(s, k);
            }
            return Unit.INSTANCE;
        }, c, chatSettings);
        List<String> chatLines = new ArrayList<>();
        for (StateFlow flow : new StateFlow[]{((ChatClient) chats[0]).messages, ((KickChannelState) chats[1]).messages,
                ((VkFeedRepository) chats[2]).getMessages()}) {
            for (Object line : (List<?>) FlowStateKt.collectAsState(flow, c, 0).getValue()) {
                chatLines.add(line instanceof ChatEntry ? ((ChatEntry) line).author + ": " + ((ChatEntry) line).text
                        : ((ChatMessage) line).author + ": " + ((ChatMessage) line).text);
            }
        }
        Callback0 selectScene = id -> {
            vm.setLabel((String) id);
            return Unit.INSTANCE;
        };
        ShareMenuActions actions = new ShareMenuActions(controller, Collections.emptyList(), scope, openSettings, settings.scenes,
                selectScene, activity, stream, selectedTrack, info, locked, lockedMirror, chat, hud, snapshot,
                settings.getSelectedScene());
        // While the screen is open the settings are applied to the controller as they change, and
        // the camera and microphone permissions asked for; ready tells that the stream can start.
        StateValueHolder ready = remember(c, Boolean.FALSE);
        StreamProfile profile = settings.getSelectedStreamProfile();
        boolean record = settings.advanced.recordStream;
        boolean adaptive = profile != null && profile.adaptiveBitrate.enabled;
        ZeroArgFunction done = () -> Unit.INSTANCE;
        Launcher launcher = ActivityResultKt.rememberLauncher(new ResultContract((byte) 1), result -> server == null ? Unit.INSTANCE
                : new StateUpdateAction(profile, controller, server, settings.moblink, settings.cameraDefaults, settings.audio, record,
                        adaptive, done, ready).invoke(result), c, 0);
        if (server != null) {
            c.startReplaceableGroup(-1441000011);
            ClickHandler permissions = new ClickHandler() {
                @Override
                public void k0(Object input) {
                    launcher.k0(input);
                }
            };
            Effects.launchedEffect((s, k) -> new ConfigLoader(profile, controller, server, settings.moblink, settings.cameraDefaults,
                    settings.audio, record, settings.advanced.debugLog, (TypedZeroArgFunction<Object>) done::invoke, activity, permissions, ready, null)
                    .invoke(scope, k), c, java.util.Arrays.asList(settings, controller));
            c.endGroup(false);
        } else {
            c.startReplaceableGroup(-1441000012);
            c.endGroup(false);
        }
        // A camera scene's camera, after the camera defaults the settings apply.
        Scene scene = (Scene) settings.getSelectedScene();
        Effects.launchedEffect((s, k) -> {
            if (scene != null && scene.source == SourceType.CAMERA) {
                controller.setStatusListener(scene.camera);
            }
            return Unit.INSTANCE;
        }, c, java.util.Arrays.asList(settings, controller));
        // The camera preview: a SurfaceView behind the screen (drawn first), attached once its surface exists and
        // while the preview is not off (SuspendWork 9).
        StateValueHolder previewOff = remember(c, Boolean.FALSE);
        StateValueHolder surface = remember(c, null);
        Effects.disposableEffect(controller, (Callback0) s -> {
            SurfaceView view = new SurfaceView(activity);
            view.setZ(-1f);
            // A pinch on the preview zooms the camera by the gesture's scale (ZoomByScaleAction).
            ScaleGestureDetector pinch = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    controller.zoomByScale(detector.getScaleFactor());
                    return true;
                }
            });
            view.setOnTouchListener((v, event) -> pinch.onTouchEvent(event));
            view.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    surface.setValue(view);
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    surface.setValue(null);
                    controller.detachPreview();
                }
            });
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
            return (Disposable) () -> ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(view);
        }, c);
        Effects.launchedEffect((s, k) -> new SuspendWork(controller, previewOff, surface, null, (byte) 9).invoke(s, k), c,
                java.util.Arrays.asList(controller, previewOff.getValue(), surface.getValue()));
        // The camera's lenses, a chip each (SetLensAction).
        Object lensList = c.rememberedValue();
        if (lensList == Composer.EMPTY) {
            lensList = controller.getLenses();
            c.updateRememberedValue(lensList);
        }
        List<RawZoomState> lenses = (List<RawZoomState>) lensList;
        boolean idle = state.status == ConnectionStatus.Idle;
        Action goLive = () -> {
            ServerProfile target = server(settings);
            if (target == null) {
                return openSettings.invoke();
            }
            MainScreenStartKt.goLive(scope, activity, settings, target, (ZeroArgFunction) openSettings::invoke);
            return Unit.INSTANCE;
        };
        // Auto-hide (appearance): the HUD and the controls hide after five seconds without a touch; a touch shows them.
        StateValueHolder touches = remember(c, 0);
        StateValueHolder hidden = remember(c, Boolean.FALSE);
        boolean autoHide = settings.appearance.autoHideHud;
        Effects.launchedEffect((s, k) -> MainScreenStartKt.hideAfter(hidden, autoHide, (Continuation<? super Unit>) k), c,
                java.util.Arrays.asList(autoHide, touches.getValue()));
        boolean shown = !Boolean.TRUE.equals(hidden.getValue());
        ValueCallback onSlot = action -> {
            touches.setValue((Integer) touches.getValue() + 1);
            return action == SlotAction.STOP ? goLive.invoke() : actions.invoke(action);
        };

        // The chat box under the controls, at its place and size in the screen (fractions of it), its lines scaled by the
        // chat settings' font scale.
        TextStyle body = SettingsComponentsKt.typography(c).bodyMedium;
        TextStyle chatStyle = body.merge(new TextStyle(ColorValue.UNSPECIFIED, TextUnits.sp(Float.intBitsToFloat((int) body.fontSize)
                * chatSettings.fontScale), null, null, TextStyle.UNSPECIFIED_UNIT, 0, TextStyle.UNSPECIFIED_UNIT, 0));
        SettingsComponentsKt.layout(c, SizeModifiers.FILL_SIZE, (measure, measurables, constraints) -> {
            int width = Constraints.maxWidth(constraints);
            int height = Constraints.maxHeight(constraints);
            PlaceableResult box = measurables.get(0).measure(Constraints.fixed((int) (chatSettings.width * width),
                    (int) (chatSettings.height * height)));
            return measure.layout(width, height, ArrangementSpec.EMPTY, (Callback0) placement -> {
                AbstractPointerMove.applyOffset((AbstractPointerMove) placement, box, (int) (chatSettings.posX * width),
                        (int) (chatSettings.posY * height));
                return Unit.INSTANCE;
            });
        }, () -> SettingsComponentsKt.column(c, null, 0f, () -> {
            if (Boolean.TRUE.equals(chat.getValue())) {
                c.startReplaceableGroup(-1441000013);
                for (String line : chatLines.subList(Math.max(0, chatLines.size() - 10), chatLines.size())) {
                    SettingsComponentsKt.label(c, line, chatStyle, SettingsComponentsKt.onSurface(c), null, 2);
                }
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(-1441000014);
                c.endGroup(false);
            }
        }));
        SettingsComponentsKt.column(c, SizeModifiers.padding(SizeModifiers.FILL_SIZE, 16f, 8f), 8f, () -> {
            SettingsComponentsKt.label(c, state.status.name() + (state.message != null ? ": " + state.message : ""),
                    SettingsComponentsKt.typography(c).titleLarge, SettingsComponentsKt.onSurface(c), null, 1);
            if (shown && Boolean.TRUE.equals(hud.getValue()) && settings.hud.enabled) {
                c.startReplaceableGroup(-1441000004);
                for (String line : hudLines(c, activity, settings, state, battery.get(), audioLevel, viewers)) {
                    SettingsComponentsKt.label(c, line, SettingsComponentsKt.typography(c).bodyMedium, SettingsComponentsKt.muted(c), null, 1);
                }
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(-1441000005);
                c.endGroup(false);
            }
            if (Boolean.TRUE.equals(info.getValue())) {
                c.startReplaceableGroup(-1441000006);
                for (String line : infoLines(c, settings, server, state)) {
                    SettingsComponentsKt.label(c, line, SettingsComponentsKt.typography(c).bodyMedium, SettingsComponentsKt.onSurface(c), null, 1);
                }
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(-1441000007);
                c.endGroup(false);
            }
            SettingsComponentsKt.box(c, new WeightModifier(1f, true), null);
            c.startReplaceableGroup(shown ? -1441000021 : -1441000022);
            if (shown) {
                // The controls scroll in the space under the lines when they don't fit in it.
                SettingsComponentsKt.column(c, ScrollKt.verticalScroll(SettingsComponentsKt.fillWidth(null), ScrollKt.rememberScrollState(c), true), 8f, () -> {
                    SettingsComponentsKt.row(c, SettingsComponentsKt.fillWidth(null), 8f, () -> {
                        for (RawZoomState lens : lenses) {
                            SettingsComponentsKt.textButton(c, StringResources.stringResourceWithArgs(R.string.main_lens, new Object[]{lens.focal}, c),
                                    (Function0<Object>) () -> {
                                        controller.setLens(lens.id, 1f);
                                        return Unit.INSTANCE;
                                    }, SettingsComponentsKt.primary(c));
                        }
                    });
                    buttons(c, settings.quickButtons, state, info, locked, chat, hud, onSlot);
                    SettingsComponentsKt.filledButton(c, StringResources.stringResource(idle ? R.string.main_go_live : R.string.main_stop, c),
                            goLive, !idle || server == null || Boolean.TRUE.equals(ready.getValue()), SettingsComponentsKt.fillWidth(null));
                });
            }
            c.endGroup(false);
        });
        c.startReplaceableGroup(shown ? -1441000023 : -1441000024);
        if (!shown) {
            SettingsComponentsKt.box(c, SettingsComponentsKt.clickable(SizeModifiers.FILL_SIZE, true, (Function0<Object>) () -> {
                hidden.setValue(Boolean.FALSE);
                touches.setValue((Integer) touches.getValue() + 1);
                return Unit.INSTANCE;
            }, null), null);
        }
        c.endGroup(false);
        c.endGroup(false);
    }

    /** A web or donation alert widget: its page in a WebView off the screen, drawn into the stream until the widget changes or leaves. */
    private static void webWidget(Composer c, Activity activity, StreamController controller, SceneWidget widget) {
        Effects.disposableEffect(widget, (Callback0) scope -> {
            WebView view = new WebView(activity);
            view.getSettings().setJavaScriptEnabled(true);
            view.setBackgroundColor(0);
            // The widget's size is a fraction of the picture (1920x1080 while the encoder's is unknown).
            Point picture = controller.getScreenSize();
            // Laid out in the window but moved off the screen: only the stream shows it.
            view.setTranslationX(-100_000f);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, new ViewGroup.LayoutParams(
                    (int) (widget.width * (picture != null ? picture.x : 1920)), (int) (widget.height * (picture != null ? picture.y : 1080))));
            view.loadUrl(widget.url);
            controller.placeOverlay(view, widget.posX * 100, widget.posY * 100);
            AlertSpec spec = new AlertSpec(widget.id, widget.url, widget.enabled, widget.posX, widget.posY, widget.width, widget.height,
                    widget.audioOnDevice, widget.audioInStream, widget.captionScale, widget.captionVisible);
            return new DispatchLambda(new AndroidBridgeHandler(), view, controller, spec, (byte) 11).invoke(scope);
        }, c);
    }

    /**
     * The rows of quick buttons in the editor's order, two small slots to a row (a large slot fills its
     * row, and the slot after it starts the next), then the corner slot.
     */
    private static void buttons(Composer c, QuickButtonConfig config, StreamState state, StateValueHolder info, StateValueHolder locked,
            StateValueHolder chat, StateValueHolder hud, ValueCallback onSlot) {
        List<List<QuickButtonSlot>> rows = new ArrayList<>();
        for (Object item : config.slots) {
            QuickButtonSlot slot = (QuickButtonSlot) item;
            List<QuickButtonSlot> last = rows.isEmpty() ? null : rows.get(rows.size() - 1);
            if (last == null || last.size() == 2 || last.get(0).width == SlotWidth.LARGE || slot.width == SlotWidth.LARGE) {
                rows.add(last = new ArrayList<>());
            }
            last.add(slot);
        }
        for (List<QuickButtonSlot> row : rows) {
            c.startMovableGroup(-1441000008, row.get(0).action);
            SettingsComponentsKt.row(c, SettingsComponentsKt.fillWidth(null), 8f, () -> {
                QuickButtonSlot left = row.get(0);
                QuickButtonSlot right = row.size() > 1 ? row.get(1) : null;
                for (QuickButtonSlot slot : new QuickButtonSlot[]{left, right}) {
                    if (slot == null && left.width == SlotWidth.LARGE) {
                        continue;
                    }
                    PageStripWidgets.sideSlot(slot != null ? slot.rowIndex : 0, slot == left ? QuickButtonColumn.LEFT : QuickButtonColumn.RIGHT,
                            slot, false, slot != null && active(slot.action, state, info, locked, chat, hud), onSlot, null, null, false,
                            null, null, c, 0);
                }
            });
            c.endGroup(false);
        }
        SlotAction corner = config.cornerSlotAction;
        if (corner != null) {
            c.startReplaceableGroup(-1441000009);
            PageStripWidgets.pageCard(corner, true, null, active(corner, state, info, locked, chat, hud), null,
                    () -> onSlot.invoke(corner), null, c, 0, 0);
            c.endGroup(false);
        } else {
            c.startReplaceableGroup(-1441000010);
            c.endGroup(false);
        }
    }

    /** Whether the button of action shows its "on" look: what it toggles is on. */
    private static boolean active(SlotAction action, StreamState state, StateValueHolder info, StateValueHolder locked,
            StateValueHolder chat, StateValueHolder hud) {
        switch (action) {
            case MUTE:
                return state.micMuted;
            case TORCH:
                return state.torchOn;
            case LOCK:
                return Boolean.TRUE.equals(locked.getValue());
            case INFO:
                return Boolean.TRUE.equals(info.getValue());
            case BLACK_SCREEN:
                return state.blackScreenOn;
            case ADAPTIVE_BITRATE:
                return state.adaptiveBitrateEnabled;
            case CHAT:
                return Boolean.TRUE.equals(chat.getValue());
            case HUD:
                return Boolean.TRUE.equals(hud.getValue());
            default:
                return false;
        }
    }

    /** The HUD lines of the items the HUD settings show, from the stream state, the battery watch (level, -1 until known), the microphone level, the viewer count and the app. */
    private static List<String> hudLines(Composer c, Context context, AppSettings settings, StreamState state, int battery, float audioLevel,
            Object viewers) {
        HudSettings hud = settings.hud;
        List<String> lines = new ArrayList<>();
        if (hud.showBitrate) {
            lines.add(StringResources.stringResourceWithArgs(R.string.hud_bitrate, new Object[]{state.bitrateKbps}, c)
                    + (state.throughput != null && !state.throughput.isEmpty() ? " · " + state.throughput : ""));
        }
        if (hud.showUptime && state.connectedAtElapsedMs != null) {
            long seconds = (SystemClock.elapsedRealtime() - state.connectedAtElapsedMs) / 1000;
            lines.add(String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        }
        if (hud.showNetworks && state.connections != null) {
            lines.add(StringResources.stringResourceWithArgs(R.string.hud_networks, new Object[]{state.connections.size()}, c));
        }
        if (hud.showThermal) {
            lines.add(StringResources.stringResourceWithArgs(R.string.hud_thermal,
                    new Object[]{((android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE)).getCurrentThermalStatus()}, c));
        }
        if (hud.showBattery && battery >= 0) {
            lines.add(StringResources.stringResourceWithArgs(R.string.hud_battery, new Object[]{battery}, c));
        }
        if (hud.showAudioLevel) {
            lines.add(StringResources.stringResourceWithArgs(R.string.hud_audio_level, new Object[]{Math.round(audioLevel * 100)}, c));
        }
        if (hud.showViewers && viewers != null) {
            lines.add(StringResources.stringResourceWithArgs(R.string.hud_viewers, new Object[]{viewers}, c));
        }
        if (hud.showScene && settings.getSelectedScene() != null) {
            lines.add(((Scene) settings.getSelectedScene()).name);
        }
        if (hud.showVersion) {
            try {
                lines.add(ContextLookup.lookup(context));
            } catch (Exception e) {
                lines.add("");
            }
        }
        return lines;
    }

    /** The stream info panel (INFO button): server, stream profile, adaptive bitrate, reconnects. */
    private static List<String> infoLines(Composer c, AppSettings settings, ServerProfile server, StreamState state) {
        List<String> lines = new ArrayList<>();
        if (server != null) {
            lines.add(server.name + " · " + server.baseUrl);
        }
        if (settings.getSelectedStreamProfile() != null) {
            lines.add(settings.getSelectedStreamProfile().name);
        }
        if (state.adaptiveBitrateEnabled) {
            lines.add(StringResources.stringResource(R.string.adaptive_bitrate, c) + ": "
                    + StringResources.stringResourceWithArgs(R.string.hud_bitrate, new Object[]{state.adaptiveBitrateKbps}, c));
        }
        if (state.reconnectAttempt > 0) {
            lines.add(StringResources.stringResourceWithArgs(R.string.hud_reconnect, new Object[]{state.reconnectAttempt}, c));
        }
        return lines;
    }
}
