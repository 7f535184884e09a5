package unnamed;

import static unnamed.SettingsComponentsKt.remember;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.brix.R;
import app.brix.core.AppearanceSettings;
import app.brix.core.Scene;
import app.brix.core.SceneWidget;
import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three functions of two arguments R8 merged, picked by kind.
 * <ul>
 * <li>16: the activity's root content (composer, flags): the app theme (colour scheme, typography,
 * text style) around the onboarding wizard while it isn't done, and around the main screen after
 * it, or the settings pages it opens (a route object per page, parsed from its route string as
 * ValueConverter kind 11 does), with the import dialog of a link
 * the activity was opened with.</li>
 * <li>26: the placeholder of a widget's address field (composer, flags): the hint of the widget
 * kind.</li>
 * <li>15: a playback callback of a donation alert's audio session (a suspend block of a scope):
 * it reports that playback ended in error.</li>
 * </ul>
 */
public final class ErrorCallback implements Function2<Object, Object, Object> {
    public final Object target;
    public final byte kind;

    public ErrorCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 15:
                ((AudioSession) target).onError();
                return Unit.INSTANCE;
            case 26:
                widgetHint((Composer) first, (WidgetKind) target);
                return Unit.INSTANCE;
            default:
                root((Composer) first, (Activity) target);
                return Unit.INSTANCE;
        }
    }

    private static void widgetHint(Composer c, WidgetKind kind) {
        int hint;
        switch (kind) {
            case DONATION_ALERT:
                hint = R.string.widget_kind_donation_hint;
                break;
            case IMAGE:
                hint = R.string.widget_kind_image_hint;
                break;
            case TEXT:
                hint = R.string.widget_kind_text_hint;
                break;
            default:
                hint = R.string.widget_kind_web_hint;
                break;
        }
        SettingsComponentsKt.label(c, StringResources.stringResource(hint, c), null, ColorValue.UNSPECIFIED, null, 0);
    }

    // ---- root ----------------------------------------------------------------------------------

    /** The view model of the app's settings, kept in the activity's store. */
    static StreamSourcesViewModel viewModel(Activity activity) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new StreamSourcesViewModel(activity.getApplication());
            }
        };
        return new ViewModelProvider((ComponentActivityBase) activity, factory).get(StreamSourcesViewModel.class);
    }

    /** Provides the theme for the light or dark mode of the configuration, then the app's content. */
    private static void root(Composer c, Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        boolean dark = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        AppColors colors = dark ? AppColors.DARK : AppColors.LIGHT;
        ColorScheme scheme = dark ? ColorSchemes.DEFAULT : new ColorScheme(ColorValue.fromArgb(0xFF6750A4),
                ColorValue.fromArgb(0xFFFFFFFF), ColorValue.fromArgb(0xFFEADDFF), ColorValue.fromArgb(0xFF21005D),
                ColorValue.fromArgb(0xFFFEF7FF), ColorValue.fromArgb(0xFF1D1B20), ColorValue.fromArgb(0xFFE6E0E9),
                ColorValue.fromArgb(0xFF79747E), ColorValue.fromArgb(0xFF1D1B20), ColorValue.fromArgb(0xFF49454F));
        TextStyle textStyle = new TextStyle(colors.onSurface, TextStyle.UNSPECIFIED_UNIT, null, null, TextStyle.UNSPECIFIED_UNIT, 0,
                TextStyle.UNSPECIFIED_UNIT, 0);
        ValueRequest[] theme = {
                LocalColors.LOCAL.provides(colors),
                LocalThemeColors.KEY.provides(colors),
                ColorSchemes.localColorScheme.provides(scheme),
                TypographyLocalHolder.a.provides(TextStyles.DefaultStyle),
                Text.localStyle.provides(textStyle),
                ContentColors.local.provides(new ColorValue(colors.onSurface)),
        };
        LocalProviders.provide(theme, (Function2<Object, Object, Object>) (nc, flags) -> {
            content((Composer) nc, activity, colors);
            return Unit.INSTANCE;
        }, c, 0);
    }

    private static void content(Composer c, Activity activity, AppColors colors) {
        Object remembered = c.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = viewModel(activity);
            c.updateRememberedValue(remembered);
        }
        StreamSourcesViewModel vm = (StreamSourcesViewModel) remembered;
        StateValueHolder state = FlowStateKt.collectAsState(vm.stateFlow, c, 0);
        AppSettings settings = (AppSettings) state.getValue();
        Object page = c.rememberedValue();
        if (page == Composer.EMPTY) {
            page = new StateValueHolder(DefaultRoute.INSTANCE, null);
            c.updateRememberedValue(page);
        }
        StateValueHolder route = (StateValueHolder) page;
        Modifier screen = Helpers.background(SizeModifiers.FILL_SIZE, colors.background, null);
        // The main screen leaves its background to the camera preview behind it; the settings pages keep it.
        SettingsComponentsKt.box(c, Boolean.TRUE.equals(settings.onboardingDone) ? SizeModifiers.FILL_SIZE : screen, () -> {
            if (!Boolean.TRUE.equals(settings.onboardingDone)) {
                c.startReplaceableGroup(-1330946436);
                OnboardingScreensKt.OnboardingScreen(vm, c, 0);
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(-1330944012);
                MainScreen.host(c, activity, vm, settings, route,
                        () -> SettingsComponentsKt.column(c, screen, 0f, () -> page(c, vm, settings, state, route)));
                c.endGroup(false);
            }
            importLink(c, vm, ((app.brix.MainActivity) activity).dataUriState);
        });
        // The activity's end stops a stream controller that is not capturing (LifecycleHandler).
        Effects.disposableEffect(activity, new DispatchLambda3(activity, activity, (byte) 11), c);
    }

    /** A link the activity was opened with asks, when it holds a configuration, to import it. */
    private static void importLink(Composer c, StreamSourcesViewModel vm, StateValueHolder link) {
        SharedConfig config = link.getValue() == null ? null : StreamUrlParser.parse((String) link.getValue());
        c.startReplaceableGroup(config == null ? -1330938000 : -1330938001);
        if (config != null) {
            ImportRequest request = new ImportRequest((String) link.getValue(), config);
            Sections.confirmDialog(StringResources.stringResource(R.string.deep_link_import_title, c), new StateResetLambda(link, (byte) 12),
                    StringResources.stringResource(R.string.btn_import, c), new ImportActionLambda(vm, request, link, (byte) 12), null,
                    StringResources.stringResource(R.string.btn_cancel, c), false,
                    LambdaFactory.composableLambda(143802461, new ValueContentLambda(request, (byte) 8), c), c, 12582960, 80);
        }
        c.endGroup(false);
    }

    /** While removing holds an item a list's ✕ marked, asks to delete it: Delete removes it, both buttons clear the mark. */
    private static void removeDialog(Composer c, StateValueHolder removing, int title, java.util.function.Consumer<Object> remove) {
        Object item = removing.getValue();
        c.startReplaceableGroup(item == null ? -1330937000 : -1330937001);
        if (item != null) {
            Sections.confirmDialog(StringResources.stringResource(title, c), () -> {
                removing.setValue(null);
                return Unit.INSTANCE;
            }, StringResources.stringResource(R.string.btn_delete, c), () -> {
                remove.accept(item);
                removing.setValue(null);
                return Unit.INSTANCE;
            }, null, StringResources.stringResource(R.string.btn_cancel, c), true, null, c, 0, 0);
        }
        c.endGroup(false);
    }

    /** Opens a page by its route string ("Name" or "Name:argument"), parsed as the app parses routes. */
    private static Function0<Object> open(StateValueHolder route, String name) {
        return () -> {
            route.setValue(new ValueConverter((byte) 11).d(name));
            return Unit.INSTANCE;
        };
    }

    /** The padding a page's scaffold hands its content: none here. */
    static final class NoPadding implements DirectionalPaddingValues {
        public float startPadding(LayoutDirection direction) {
            return 0f;
        }

        public float topPadding() {
            return 0f;
        }

        public float endPadding(LayoutDirection direction) {
            return 0f;
        }

        public float bottomPadding() {
            return 0f;
        }
    }

    /** Opens the editor of an item by its id (null for a new one); the rows call it under both names. */
    static final class Edit implements OneArgFunction, Callback0 {
        final java.util.function.Consumer<Object> open;

        Edit(java.util.function.Consumer<Object> open) {
            this.open = open;
        }

        @Override
        public Object d(Object id) {
            open.accept(id);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object id) {
            return d(id);
        }
    }

    /** The title bar of a page from the app's own page titles (SettingsScreenContent index). */
    private static void title(Composer c, int index, Function0<Object> back) {
        new SettingsScreenContent((ZeroArgFunction) back::invoke, (byte) index).invoke(c, 0);
    }

    /**
     * The settings pages by route: the list of pages, and the page each route opens; each page's
     * top bar goes back to the list (or to the page it was opened from).
     */
    private static void page(Composer c, StreamSourcesViewModel vm, AppSettings settings, StateValueHolder state,
            StateValueHolder route) {
        Object current = route.getValue();
        Function0<Object> back = open(route, "");
        Callback0 navigate = r -> {
            route.setValue(r);
            return Unit.INSTANCE;
        };
        c.startMovableGroup(-1330940123, current);
        if (current instanceof AppearanceRoute) {
            SettingsComponentsKt.topBar(c, StringResources.stringResource(R.string.settings_appearance, c), back);
            AppearanceSettings appearance = settings.appearance;
            new AppearanceSettingsContent(appearance, vm, LanguageListContent.displayName(appearance.language), navigate, (byte) 1)
                    .invoke(LayoutScope.INSTANCE, c, 0);
            new SettingsContent2(navigate, state, (byte) 1).invoke(LayoutScope.INSTANCE, c, 0);
        } else if (current instanceof LanguageRoute) {
            title(c, 12, open(route, "Appearance"));
            List<String> tags = new ArrayList<>();
            tags.add("");
            tags.addAll(UiHelpers.translatedLanguageTags((android.content.Context) c.consume(AndroidLocals.context)));
            String selected = StreamDefaults.normalizeLanguage(settings.appearance.language);
            new LanguageListContent(tags, selected, vm, settings.appearance, (byte) 3).invoke(ColumnRowScope.INSTANCE, c, 0);
        } else if (current instanceof AudioSettingsRoute) {
            SettingsComponentsKt.topBar(c, StringResources.stringResource(R.string.settings_audio, c), back);
            ScopeList items = new ScopeList();
            new ControlActionHandler(settings.audio, vm).invoke(items);
            SettingsComponentsKt.column(c, SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 16f, 8f), 0f, () -> {
                for (int i = 0; i < items.lazy.intervals.size(); i++) {
                    c.startReplaceableGroup(i);
                    SettingsComponentsKt.content(items.lazy.intervals.get(i).content, ColumnRowScope.INSTANCE, c);
                    c.endGroup(false);
                }
            });
        } else if (current instanceof ChannelPrioritiesRoute) {
            Object remembered = c.rememberedValue();
            if (remembered == Composer.EMPTY) {
                remembered = new SettingsViewModel(vm);
                c.updateRememberedValue(remembered);
            }
            Action onBack = back::invoke;
            LazyFactory.networkPriorityScreen((SettingsViewModel) remembered, onBack, Modifier.INSTANCE, c, 0);
        } else if (current instanceof CameraRoute) {
            SettingsComponentsKt.topBar(c, StringResources.stringResource(R.string.settings_camera, c), back);
            new CameraSettingsLambda((byte) 2, settings.cameraDefaults, vm).invoke(new NoPadding(), c, 0);
        } else if (current instanceof ServerProfilesRoute) {
            title(c, 7, back);
            Edit edit = new Edit(id -> route.setValue(new ServerProfileEditRoute((String) id)));
            StateValueHolder removing = remember(c, null);
            new StreamSettingsContent(edit, state, vm, removing, (byte) 1).c(new NoPadding(), c, 0);
            removeDialog(c, removing, R.string.dialog_delete_server_title, item -> vm.removeSource(((ServerProfile) item).id));
        } else if (current instanceof ServerProfileEditRoute) {
            ZeroArgFunction onBack = () -> open(route, "ServerProfiles").invoke();
            TextStyles.EditServerScreen(vm, ((ServerProfileEditRoute) current).id, onBack, Modifier.INSTANCE, c, 0);
        } else if (current instanceof StreamProfilesRoute) {
            title(c, 10, back);
            Edit edit = new Edit(id -> route.setValue(new StreamProfileEditRoute((String) id)));
            StateValueHolder removing = remember(c, null);
            new StreamSettingsContent(edit, state, vm, removing, (byte) 2).c(new NoPadding(), c, 0);
            removeDialog(c, removing, R.string.dialog_delete_profile_title, item -> vm.removeProfile(((StreamProfile) item).id));
        } else if (current instanceof StreamProfileEditRoute) {
            ZeroArgFunction onBack = () -> open(route, "StreamProfiles").invoke();
            TextStyles.EditStreamProfileScreen(vm, ((StreamProfileEditRoute) current).id, onBack, Modifier.INSTANCE, c, 0);
        } else if (current instanceof AboutRoute) {
            // The device passport has no route of its own: the About page shows it in its place.
            StateValueHolder passport = remember(c, Boolean.FALSE);
            boolean showPassport = Boolean.TRUE.equals(passport.getValue());
            c.startReplaceableGroup(showPassport ? -1330941001 : -1330941000);
            if (showPassport) {
                title(c, 2, () -> {
                    passport.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                });
                android.content.Context context = (android.content.Context) c.consume(AndroidLocals.context);
                List<Object> lines = deviceLines(context);
                SettingsComponentsKt.SettingsSection(null, new Slots(remember(c, lines), (byte) 1), c, 0);
                Function0<Object> share = () -> {
                    android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(android.content.Intent.EXTRA_TEXT, android.text.TextUtils.join("\n", lines));
                    context.startActivity(android.content.Intent.createChooser(intent, null));
                    return Unit.INSTANCE;
                };
                LazyFactory.button(share, Padding.FILL_WIDTH, false, null, null, null, null, new ComposeContentLambda((byte) 5), c,
                        805306416, 508);
            } else {
                title(c, 9, back);
                new ComposeContentLambda((byte) 1).invoke(null, c, 0);
                // The version name as MultiTaskContinuation 2 reads it ("" when it can't be read).
                android.content.Context context = (android.content.Context) c.consume(AndroidLocals.context);
                StateValueHolder version = remember(c, "");
                Effects.launchedEffect((s, k) -> {
                    version.setValue(new MultiTaskContinuation(context, null, (byte) 2).invoke(s, k));
                    return Unit.INSTANCE;
                }, c, context);
                SettingsComponentsKt.label(c, StringResources.stringResource(R.string.settings_about_version, c) + " "
                        + version.getValue(), SettingsComponentsKt.typography(c).bodyMedium, SettingsComponentsKt.muted(c),
                        SizeModifiers.padding(Modifier.INSTANCE, 16f), 1);
                new ComposeSlotLambda((byte) 13).c(null, c, 0);
                SettingsComponentsKt.settingsRow(StringResources.stringResource(R.string.settings_device_passport, c), null, null, true,
                        (Function0<Object>) () -> {
                            passport.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        }, c, 0, 0);
                SettingsComponentsKt.settingsRow(StringResources.stringResource(R.string.settings_diagnostics, c), null, null, false,
                        open(route, "Diagnostics"), c, 0, 0);
            }
            c.endGroup(false);
        } else if (current instanceof DiagnosticsRoute) {
            title(c, 11, open(route, "About"));
            android.content.Context context = (android.content.Context) c.consume(AndroidLocals.context);
            List<Object> lines = deviceLines(context);
            for (Object crash : CrashReports.listCrashFiles(context)) {
                lines.add(((java.io.File) crash).getName());
            }
            Object scope = c.rememberedValue();
            if (scope == Composer.EMPTY) {
                scope = RememberedCoroutineScope.n(c);
                c.updateRememberedValue(scope);
            }
            new ScreenSectionContent(new ScopeContext(((RememberedCoroutineScope) scope).getCoroutineContext()), context, state, remember(c, lines), vm,
                    remember(c, RecordingFiles.files(context).size()), remember(c, Boolean.FALSE)).invoke(new NoPadding(), c, 0);
        } else if (current instanceof AdvancedRoute) {
            // The code has the Advanced route and header but no page: a switch for recording the stream.
            SettingsComponentsKt.topBar(c, StringResources.stringResource(R.string.settings_cat_advanced, c), back);
            AdvancedSettings advanced = settings.advanced;
            SettingsComponentsKt.SettingsSection(null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, nc, f) -> {
                SettingsComponentsKt.switchSetting(StringResources.stringResource(R.string.advanced_record_stream, c), null,
                        advanced.recordStream, false, (Callback1) value -> {
                            vm.setAuth(new AdvancedSettings((Boolean) value, advanced.debugLog));
                            return Unit.INSTANCE;
                        }, c, 0, 0);
                return Unit.INSTANCE;
            }, c, 0);
        } else if (current instanceof HudRoute) {
            title(c, 8, open(route, "Appearance"));
            HudSettings h = settings.hud;
            boolean[] shown = {h.showBattery, h.showThermal, h.showNetworks, h.showBitrate, h.showUptime, h.showVersion, h.showScene,
                    h.showViewers, h.showAudioLevel};
            int[] labels = {R.string.hud_show_battery, R.string.hud_show_thermal, R.string.hud_show_networks, R.string.hud_show_bitrate,
                    R.string.hud_show_uptime, R.string.settings_about_version, R.string.settings_scenes, R.string.twitch_perm_viewers,
                    R.string.hud_show_audio_level};
            SettingsComponentsKt.SettingsSection(null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, nc, f) -> {
                for (int i = 0; i < shown.length; i++) {
                    int at = i;
                    Callback1 onChange = value -> {
                        boolean[] n = shown.clone();
                        n[at] = (Boolean) value;
                        vm.setLimits(new HudSettings(n[0], n[1], n[2], n[3], n[4], n[5], n[6], n[7], n[8]));
                        return Unit.INSTANCE;
                    };
                    SettingsComponentsKt.switchSetting(StringResources.stringResource(labels[i], c), null, shown[i], i < shown.length - 1,
                            onChange, c, 0, 0);
                }
                return Unit.INSTANCE;
            }, c, 0);
        } else if (current instanceof QuickButtonsRoute) {
            title(c, 3, open(route, "Appearance"));
            app.brix.core.QuickButtonConfig buttons = settings.quickButtons;
            ArrayList<Object> available = new ArrayList<>(java.util.Arrays.asList(SlotAction.values()));
            for (Object slot : buttons.slots) {
                available.remove(((QuickButtonSlot) slot).action);
            }
            available.remove(buttons.cornerSlotAction);
            new SettingsContentLambda2(available, remember(c, buttons.slots), remember(c, buttons), vm, remember(c, Boolean.FALSE))
                    .invoke(new NoPadding(), c, 0);
        } else if (current instanceof ScenesRoute) {
            title(c, 5, back);
            Edit edit = new Edit(id -> route.setValue(new SceneEditRoute((String) id)));
            StateValueHolder removing = remember(c, null);
            new StreamSettingsContent(edit, state, vm, removing, (byte) 0).c(new NoPadding(), c, 0);
            removeDialog(c, removing, R.string.dialog_delete_scene_title, item -> vm.removeScene((String) item));
        } else if (current instanceof SceneEditRoute) {
            // The scene of the route, or a new camera scene; the editor's states start from it.
            Scene found = null;
            for (Object s : settings.scenes) {
                if (((Scene) s).id.equals(((SceneEditRoute) current).id)) {
                    found = (Scene) s;
                }
            }
            Scene scene = (Scene) remember(c, found != null ? found : new Scene(UUID.randomUUID().toString(), "",
                    SourceType.CAMERA, AudioSourceType.MIC, "", CameraFacing.BACK, UnitObject.INSTANCE, UnitObject.INSTANCE,
                    UnitObject.INSTANCE)).getValue();
            StateValueHolder name = remember(c, scene.name);
            StateValueHolder source = remember(c, scene.source);
            StateValueHolder facing = remember(c, scene.camera);
            StateValueHolder image = remember(c, scene.imageUri);
            StateValueHolder widgetIds = remember(c, scene.widgetIds);
            Launcher picker = imagePicker(c, image);
            Scene edited = Scene.copy(scene, (String) name.getValue(), (SourceType) source.getValue(), null, (String) image.getValue(),
                    (CameraFacing) facing.getValue(), (List<?>) widgetIds.getValue(), 8 | 128 | 256);
            new EditorTopBar(scene.id, () -> open(route, "Scenes").invoke(), vm, edited, true, name, (byte) 4).invoke(c, 0);
            new SettingsContentLambda2(name, source, facing, picker, image).invoke(null, c, 0);
            // The scene's widgets: a switch per widget, by its label, puts it in the scene or takes it out.
            SettingsWidgets.sectionTitle(StringResources.stringResource(R.string.settings_widgets, c), null, c, 0, 0);
            SettingsComponentsKt.SettingsSection(null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, nc, f) -> {
                for (int i = 0; i < settings.widgets.size(); i++) {
                    String id = ((SceneWidget) settings.widgets.get(i)).id;
                    SettingsComponentsKt.switchSetting(((SceneWidget) settings.widgets.get(i)).resolveSource(), null,
                            ((List<?>) widgetIds.getValue()).contains(id), i < settings.widgets.size() - 1, (Callback1) value -> {
                                List<Object> ids = new ArrayList<>((List<?>) widgetIds.getValue());
                                ids.remove(id);
                                if ((Boolean) value) {
                                    ids.add(id);
                                }
                                widgetIds.setValue(ids);
                                return Unit.INSTANCE;
                            }, c, 0, 0);
                }
                return Unit.INSTANCE;
            }, c, 0);
        } else if (current instanceof WidgetsRoute) {
            title(c, 13, back);
            widgets(c, vm, state, route);
        } else if (current instanceof WidgetEditRoute) {
            widgetEditor(c, vm, settings, (WidgetEditRoute) current, open(route, "Widgets"));
        } else {
            SettingsComponentsKt.topBar(c, "Brix", MainScreen.back(c));
            new SettingsSummaryContent(navigate, state, (byte) 2).invoke(ButtonScope.INSTANCE, c, 0);
            new ResourceLabelLambda((byte) 24).invoke(c, 0);
            ChatSettings chat = settings.chat;
            new ScreenSectionContent(chat, vm, remember(c, chat.twitchChannel), remember(c, chat.kickChannel), remember(c, chat.vkChannelUrl),
                    remember(c, chat.vkClientId), remember(c, chat.vkClientSecret)).invoke(new NoPadding(), c, 0);
            // The Twitch account (the channel page's items) and the Kick login pane, on the view model's clients.
            android.content.Context context = (android.content.Context) c.consume(AndroidLocals.context);
            SyncRepository twitch = vm.streamKeyFetcher;
            Object scope = c.rememberedValue();
            if (scope == Composer.EMPTY) {
                scope = RememberedCoroutineScope.n(c);
                c.updateRememberedValue(scope);
            }
            new SettingsContentLambda(twitch, settings.twitch, FlowStateKt.collectAsState(twitch.getRemoteState(), c, 0), context, state, vm,
                    (WrappedContextScope) scope, remember(c, null)).invoke(new NoPadding(), c, 0);
            KickAuthClient kick = vm.kickAuthFetcher;
            StateValueHolder kickLogin = FlowStateKt.collectAsState(kick.getAuthStateFlow(), c, 0);
            StateValueHolder kickId = remember(c, settings.kick.clientId);
            StateValueHolder kickSecret = remember(c, settings.kick.clientSecret);
            SettingsComponentsKt.SettingsSection(null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, nc, f) -> {
                new ComposeContentLambda((byte) 8).invoke(null, c, 0);
                new SettingsContentLambda(settings.kick, vm, context, kick, settings.kick.clientId, kickLogin, kickId, kickSecret)
                        .invoke(s, c, 0);
                // The stream key scope the login asks for (TaskDispatcher 15 keeps the choice), as the Twitch permissions do.
                SettingsComponentsKt.settingsToggle(StringResources.stringResource(R.string.twitch_perm_stream_key, c),
                        StringResources.stringResource(R.string.twitch_perm_stream_key_hint, c), settings.kick.wantStreamKey, false,
                        new TaskDispatcher(vm, settings.kick, (byte) 15), c, 0, 8);
                return Unit.INSTANCE;
            }, c, 0);
            // The Moblink relay server.
            new SettingsScreenLambda((byte) 22).invoke(c, 0);
            app.brix.core.MoblinkSettings moblink = settings.moblink;
            new SettingsContentLambda2(vm, remember(c, moblink.enabled), remember(c, String.valueOf(moblink.port)), remember(c, moblink.password),
                    remember(c, String.valueOf(moblink.relayWeight))).invoke(null, c, 0);
            // The relays connected now (the stream controller's state), or that there are none.
            List<?> relays = ((StreamState) FlowStateKt.collectAsState(MainScreen.controller(context, settings).getStats(), c, 0)
                    .getValue()).moblinkRelays;
            SettingsComponentsKt.SettingsSection(null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, nc, f) -> {
                new ComposeSlotLambda((byte) 5).c(null, c, 0);
                c.startReplaceableGroup(relays.isEmpty() ? -1330933000 : -1330933001);
                if (relays.isEmpty()) {
                    new ComposeSlotLambda((byte) 6).c(null, c, 0);
                }
                for (Object relay : relays) {
                    SettingsComponentsKt.label(c, String.valueOf(relay), null, ColorValue.UNSPECIFIED, null, 0);
                }
                c.endGroup(false);
                return Unit.INSTANCE;
            }, c, 0);
            // Import and export: a pasted link asks to import as an opened one does; sharing asks whether to include the keys.
            new SettingsScreenLambda((byte) 1).invoke(c, 0);
            StateValueHolder pasted = remember(c, null);
            OnboardingScreensKt.ImportLinkCard((Action1) link -> {
                pasted.setValue(link);
                return Unit.INSTANCE;
            }, c, 0);
            importLink(c, vm, pasted);
            StateValueHolder sharing = remember(c, Boolean.FALSE);
            SettingsComponentsKt.button(c, (Function0<Object>) () -> {
                sharing.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, true, new ComposeSlotLambda((byte) 12), false);
            c.startReplaceableGroup(Boolean.TRUE.equals(sharing.getValue()) ? -1330936001 : -1330936000);
            if (Boolean.TRUE.equals(sharing.getValue())) {
                Sections.confirmDialog(StringResources.stringResource(R.string.dialog_share_secrets_title, c),
                        () -> new CompositeAction(context, sharing, state, (byte) 15).d(Boolean.FALSE),
                        StringResources.stringResource(R.string.dialog_share_with_keys, c),
                        () -> new CompositeAction(context, sharing, state, (byte) 15).d(Boolean.TRUE), null,
                        StringResources.stringResource(R.string.dialog_share_without_keys, c), false, new SettingsScreenLambda((byte) 4), c, 0, 0);
            }
            c.endGroup(false);
            SettingsComponentsKt.SettingsSection(null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, nc, f) -> {
                SettingsComponentsKt.settingsRow(StringResources.stringResource(R.string.settings_appearance, c), null, null, true,
                        open(route, "Appearance"), c, 0, 0);
                SettingsComponentsKt.settingsRow(StringResources.stringResource(R.string.appearance_language, c), null,
                        LanguageListContent.displayName(settings.appearance.language), true, new CallbackAdapter(navigate, (byte) 13), c, 0, 0);
                SettingsComponentsKt.settingsRow(StringResources.stringResource(R.string.settings_audio, c), null, null, true,
                        open(route, "Audio"), c, 0, 0);
                SettingsComponentsKt.settingsRow(StringResources.stringResource(R.string.settings_camera, c), null, null, true,
                        open(route, "Camera"), c, 0, 0);
                SettingsComponentsKt.settingsRow(StringResources.stringResource(R.string.settings_cat_advanced, c), null, null, true,
                        open(route, "Advanced"), c, 0, 0);
                SettingsComponentsKt.settingsRow(StringResources.stringResource(R.string.settings_about, c), null, null, false,
                        open(route, "About"), c, 0, 0);
                return Unit.INSTANCE;
            }, c, 0);
        }
        c.endGroup(false);
    }

    /** The app version, the device and its Android release, a line each. */
    private static List<Object> deviceLines(android.content.Context context) {
        List<Object> lines = new ArrayList<>();
        try {
            lines.add(context.getString(R.string.settings_about_version) + ": "
                    + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        lines.add(android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        lines.add("Android " + android.os.Build.VERSION.RELEASE + " (API " + android.os.Build.VERSION.SDK_INT + ")");
        return lines;
    }

    /**
     * The widgets page: the list of widgets (a row opens its editor), then a row per widget kind
     * that opens the editor of a new widget of that kind.
     */
    private static void widgets(Composer c, StreamSourcesViewModel vm, StateValueHolder state, StateValueHolder route) {
        BiCallback edit = (BiCallback & SuspendFunction2) (id, kind) -> {
            route.setValue(new WidgetEditRoute((String) id, (WidgetKind) kind));
            return Unit.INSTANCE;
        };
        StateValueHolder moving = remember(c, null);
        ValueCallback position = id -> {
            moving.setValue(id);
            return Unit.INSTANCE;
        };
        StateValueHolder removing = remember(c, null);
        new SettingsContentLambda2(state, vm, edit, position, removing, (byte) 5).invoke(null, c, 0);
        positionDialog(c, vm, (AppSettings) state.getValue(), moving);
        removeDialog(c, removing, R.string.dialog_delete_widget_title, item -> vm.removeWidget((String) item));
        for (WidgetKind kind : WidgetKind.values()) {
            SettingsComponentsKt.settingsRow(SettingsWidgets.words(kind.name()), null, StringResources.stringResource(R.string.btn_add, c),
                    true, (Function0<Object>) () -> edit.invoke(null, kind), c, 0, 0);
        }
    }

    /**
     * The place and size of the widget a row's "Change position" picked, in percent of the picture;
     * Save stores them (FontStyleUpdater).
     */
    private static void positionDialog(Composer c, StreamSourcesViewModel vm, AppSettings settings, StateValueHolder moving) {
        SceneWidget widget = null;
        for (Object item : settings.widgets) {
            if (((SceneWidget) item).id.equals(moving.getValue())) {
                widget = (SceneWidget) item;
            }
        }
        c.startMovableGroup(-1330934000, moving.getValue());
        if (widget != null) {
            String id = widget.id;
            float[] now = {widget.posX, widget.posY, widget.width, widget.height};
            int[] labels = {R.string.widget_position_x, R.string.widget_position_y, R.string.widget_position_width,
                    R.string.widget_position_height};
            StateValueHolder[] fields = new StateValueHolder[4];
            for (int i = 0; i < 4; i++) {
                fields[i] = remember(c, String.valueOf(Math.round(now[i] * 100)));
            }
            Sections.confirmDialog(StringResources.stringResource(R.string.overlay_change_position, c), () -> {
                moving.setValue(null);
                return Unit.INSTANCE;
            }, StringResources.stringResource(R.string.btn_save, c), () -> {
                float[] set = new float[4];
                for (int i = 0; i < 4; i++) {
                    String text = ((String) fields[i].getValue()).trim();
                    set[i] = text.matches("\\d{1,3}") ? Integer.parseInt(text) / 100f : now[i];
                }
                new FontStyleUpdater(settings, vm).updateStyle(id, set[0], set[1], set[2], set[3]);
                moving.setValue(null);
                return Unit.INSTANCE;
            }, null, StringResources.stringResource(R.string.btn_cancel, c), false, (Function2<Object, Object, Object>) (nc, f) -> {
                SettingsComponentsKt.column(c, Modifier.INSTANCE, 8f, () -> {
                    for (int i = 0; i < 4; i++) {
                        CardContentLambda.textField(c, (MutableState) fields[i], StringResources.stringResource(labels[i], c));
                    }
                });
                return Unit.INSTANCE;
            }, c, 0, 0);
        }
        c.endGroup(false);
    }

    /**
     * The editor of a widget (an existing one by id, or a new one of the route's kind): its fields
     * start from the widget, and Save stores it and goes back to the widgets page.
     */
    private static void widgetEditor(Composer c, StreamSourcesViewModel vm, AppSettings settings, WidgetEditRoute route,
            Function0<Object> back) {
        SceneWidget widget = route.id == null
                ? new SceneWidget(UUID.randomUUID().toString(), route.newType, true, 0f, 0f, 0f, 0f, null, false, false, 0f, false, 0L, 16376)
                : null;
        for (Object item : settings.widgets) {
            if (((SceneWidget) item).id.equals(route.id)) {
                widget = (SceneWidget) item;
            }
        }
        StateValueHolder name = remember(c, widget.name);
        StateValueHolder url = remember(c, widget.url);
        StateValueHolder refresh = remember(c, String.valueOf(widget.refreshMs));
        StateValueHolder image = remember(c, widget.imageUri);
        StateValueHolder template = remember(c, widget.template);
        StateValueHolder textScale = remember(c, widget.textScale);
        StateValueHolder audioOnDevice = remember(c, widget.audioOnDevice);
        StateValueHolder audioInStream = remember(c, widget.audioInStream);
        StateValueHolder captionVisible = remember(c, widget.captionVisible);
        StateValueHolder captionScale = remember(c, widget.captionScale);
        Launcher pickImage = imagePicker(c, image);
        String seconds = (String) refresh.getValue();
        SceneWidget edited = SceneWidget.copy(widget, widget.kind, (String) name.getValue(), false, 0f, 0f, 0f, 0f, (String) url.getValue(),
                (Boolean) audioOnDevice.getValue(), (Boolean) audioInStream.getValue(), (Float) captionScale.getValue(),
                (Boolean) captionVisible.getValue(), seconds.isEmpty() ? 0L : seconds.length() <= 18 ? Long.parseLong(seconds) : widget.refreshMs, (String) image.getValue(),
                (String) template.getValue(), (Float) textScale.getValue(), 248);
        new EditorTopBar(route.id, back::invoke, vm, edited, true, name, (byte) 3).invoke(c, 0);
        new ComposeSectionContent(widget.kind, name, url, refresh, pickImage, template, textScale, image, audioOnDevice, audioInStream,
                captionVisible, captionScale).invoke(new NoPadding(), c, 0);
    }

    /** A document picker whose picked image's URI goes into image. */
    private static Launcher imagePicker(Composer c, StateValueHolder image) {
        return ActivityResultKt.rememberLauncher(new ResultContract((byte) 2), uri -> {
            if (uri != null) {
                image.setValue(uri.toString());
            }
            return Unit.INSTANCE;
        }, c, 0);
    }
}
