package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import app.brix.R;
import app.brix.core.AppearanceSettings;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three functions of two arguments R8 merged, picked by kind.
 * <ul>
 * <li>16: the activity's root content (composer, flags): the app theme (colour scheme, typography,
 * text style) around the onboarding wizard while it isn't done, and around the settings pages
 * after it, with the import dialog of a link the activity was opened with.</li>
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
                rs3.a.provides(TextStyles.DefaultStyle),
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
        AppSettings settings = (AppSettings) FlowStateKt.collectAsState(vm.stateFlow, c, 0).getValue();
        Object page = c.rememberedValue();
        if (page == Composer.EMPTY) {
            page = new StateValueHolder("", null);
            c.updateRememberedValue(page);
        }
        StateValueHolder route = (StateValueHolder) page;
        Modifier screen = Helpers.background(SizeModifiers.FILL_SIZE, colors.background, null);
        SettingsComponentsKt.box(c, screen, () -> {
            if (!Boolean.TRUE.equals(settings.onboardingDone)) {
                c.startReplaceableGroup(-1330946436);
                OnboardingScreensKt.OnboardingScreen(vm, c, 0);
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(-1330944012);
                SettingsComponentsKt.column(c, SizeModifiers.FILL_SIZE, 0f, () -> page(c, vm, settings, route));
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

    /** Opens a page by its name. */
    private static Function0<Object> open(StateValueHolder route, String name) {
        return () -> {
            route.setValue(name);
            return Unit.INSTANCE;
        };
    }

    /**
     * The settings pages: the list of pages, and Appearance, Language, Audio and the network
     * priorities; each page's top bar goes back to the list.
     */
    private static void page(Composer c, StreamSourcesViewModel vm, AppSettings settings, StateValueHolder route) {
        String name = (String) route.getValue();
        Function0<Object> back = open(route, "");
        c.startMovableGroup(-1330940123, name);
        switch (name) {
            case "Appearance": {
                SettingsComponentsKt.topBar(c, StringResources.stringResource(R.string.settings_appearance, c), back);
                AppearanceSettings appearance = settings.appearance;
                Callback0 onLanguage = ignored -> open(route, "Language").invoke();
                new AppearanceSettingsContent(appearance, vm, LanguageListContent.displayName(appearance.language), onLanguage, (byte) 1)
                        .invoke(LayoutScope.INSTANCE, c, 0);
                break;
            }
            case "Language": {
                SettingsComponentsKt.topBar(c, StringResources.stringResource(R.string.settings_appearance, c) + " \u00B7 "
                        + StringResources.stringResource(R.string.appearance_language, c), open(route, "Appearance"));
                List<String> tags = new ArrayList<>();
                tags.add("");
                tags.addAll(UiHelpers.translatedLanguageTags((android.content.Context) c.consume(AndroidLocals.context)));
                String current = StreamDefaults.normalizeLanguage(settings.appearance.language);
                new LanguageListContent(tags, current, vm, settings.appearance, (byte) 3).invoke(oz.INSTANCE, c, 0);
                break;
            }
            case "Audio": {
                SettingsComponentsKt.topBar(c, StringResources.stringResource(R.string.settings_audio, c), back);
                ScopeList items = new ScopeList();
                new ControlActionHandler(settings.audio, vm).invoke(items);
                SettingsComponentsKt.column(c, SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 16f, 8f), 0f, () -> {
                    for (int i = 0; i < items.lazy.intervals.size(); i++) {
                        c.startReplaceableGroup(i);
                        SettingsComponentsKt.content(items.lazy.intervals.get(i).content, oz.INSTANCE, c);
                        c.endGroup(false);
                    }
                });
                break;
            }
            case "ChannelPriorities": {
                Object remembered = c.rememberedValue();
                if (remembered == Composer.EMPTY) {
                    remembered = new SettingsViewModel(vm);
                    c.updateRememberedValue(remembered);
                }
                Action onBack = back::invoke;
                LazyFactory.networkPriorityScreen((SettingsViewModel) remembered, onBack, Modifier.INSTANCE, c, 0);
                break;
            }
            default: {
                SettingsComponentsKt.topBar(c, "Brix", null);
                SettingsComponentsKt.SettingsSection(null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, nc, f) -> {
                    SettingsComponentsKt.settingsRow(StringResources.stringResource(R.string.settings_appearance, c), null, null, true,
                            open(route, "Appearance"), c, 0, 0);
                    SettingsComponentsKt.settingsRow(StringResources.stringResource(R.string.appearance_language, c), null,
                            LanguageListContent.displayName(settings.appearance.language), true, open(route, "Language"), c, 0, 0);
                    SettingsComponentsKt.settingsRow(StringResources.stringResource(R.string.settings_audio, c), null, null, true,
                            open(route, "Audio"), c, 0, 0);
                    SettingsComponentsKt.settingsRow(StringResources.stringResource(R.string.settings_channel_priorities, c), null, null,
                            false, open(route, "ChannelPriorities"), c, 0, 0);
                    return Unit.INSTANCE;
                }, c, 0);
                break;
            }
        }
        c.endGroup(false);
    }
}
