package unnamed;

import app.brix.R;
import kotlin.Unit;

/**
 * The items of the chat settings page: a card each for Twitch, Kick, VK Video Live, the
 * third-party emotes and the chat box. Switches and text fields save the chat settings at once; the five states
 * hold the texts of the fields (Twitch channel, Kick channel, VK channel, VK client id and secret).
 */
public final class SourcesListContent implements Callback0 {
    public final ChatSettings chat;
    public final StreamSourcesViewModel viewModel;
    public final BooleanState twitchChannel;
    public final BooleanState kickChannel;
    public final BooleanState vkChannel;
    public final BooleanState vkClientId;
    public final BooleanState vkClientSecret;

    public SourcesListContent(ChatSettings chat, StreamSourcesViewModel viewModel, BooleanState twitchChannel, BooleanState kickChannel,
            BooleanState vkChannel, BooleanState vkClientId, BooleanState vkClientSecret) {
        this.chat = chat;
        this.viewModel = viewModel;
        this.twitchChannel = twitchChannel;
        this.kickChannel = kickChannel;
        this.vkChannel = vkChannel;
        this.vkClientId = vkClientId;
        this.vkClientSecret = vkClientSecret;
    }

    @Override
    public Object invoke(Object listScope) {
        ScreenRoute scope = (ScreenRoute) listScope;
        for (int card = 0; card < 5; card++) {
            int which = card;
            ScreenRoute.buildContent(scope, (ComposableFunction) (itemScope, composer, changed) -> {
                Sections.section(null, (ComposableFunction) (columnScope, c, flags) -> {
                    card(which, (Composer) c);
                    return Unit.INSTANCE;
                }, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /** The chat settings with one element changed: bit is that element's bit in ChatSettings.copy. */
    private void save(int bit, boolean flag, String text) {
        ChatSettings c = chat;
        viewModel.setPreset(ChatSettings.copy(c, flag, text, flag, text, flag, text, text, text, 0f, 0f, 0f, 0f, 0f, flag, 16383 & ~bit),
                true);
    }

    private void card(int which, Composer c) {
        String enabled = StringResources.stringResource(R.string.settings_enabled, c);
        switch (which) {
            case 0:
                new ComposeSlotLambda((byte) 7).invoke(null, c, 0);
                SettingsComponentsKt.switchSetting(enabled, null, chat.enabled, true, (Callback0) v -> {
                    save(1, (Boolean) v, null);
                    return Unit.INSTANCE;
                }, c, 0, 0);
                field(c, twitchChannel, 2, 25);
                break;
            case 1:
                new ComposeSlotLambda((byte) 8).invoke(null, c, 0);
                SettingsComponentsKt.switchSetting(enabled, null, chat.kickEnabled, true, (Callback0) v -> {
                    save(4, (Boolean) v, null);
                    return Unit.INSTANCE;
                }, c, 0, 0);
                field(c, kickChannel, 8, 26);
                break;
            case 2:
                new ComposeSlotLambda((byte) 10).invoke(null, c, 0);
                SettingsComponentsKt.switchSetting(enabled, null, chat.vkEnabled, true, (Callback0) v -> {
                    save(16, (Boolean) v, null);
                    return Unit.INSTANCE;
                }, c, 0, 0);
                field(c, vkChannel, 32, 28);
                field(c, vkClientId, 64, 29);
                field(c, vkClientSecret, 128, -1);
                break;
            case 3:
                new ComposeSlotLambda((byte) 9).invoke(null, c, 0);
                SettingsComponentsKt.switchSetting(enabled, null, chat.thirdPartyEmotes, false, (Callback0) v -> {
                    save(8192, (Boolean) v, null);
                    return Unit.INSTANCE;
                }, c, 0, 0);
                break;
            default:
                chatBox(c);
                break;
        }
    }

    /**
     * The chat box on the main screen: its left, top, width and height (fractions of the screen) and its
     * font scale, a slider each over a state StateFlowProvider seeds from the settings; letting go saves them.
     */
    private void chatBox(Composer c) {
        SettingsWidgets.sectionTitle(StringResources.stringResource(R.string.chat_box, c), null, c, 0, 0);
        int[] labels = {R.string.chat_box_x, R.string.chat_box_y, R.string.chat_box_width, R.string.chat_box_height,
                R.string.widget_text_scale};
        StateValueHolder[] box = new StateValueHolder[5];
        for (int i = 0; i < 5; i++) {
            box[i] = (StateValueHolder) Saveables.remember(new Object[0], new StateFlowProvider(chat, (byte) i), c, 0);
        }
        kotlin.jvm.functions.Function0<Object> save = () -> {
            viewModel.setPreset(ChatSettings.copy(chat, false, null, false, null, false, null, null, null, (Float) box[0].getValue(),
                    (Float) box[1].getValue(), (Float) box[2].getValue(), (Float) box[3].getValue(), (Float) box[4].getValue(), false,
                    16383 & ~(256 | 512 | 1024 | 2048 | 4096)), true);
            return Unit.INSTANCE;
        };
        for (int i = 0; i < 5; i++) {
            StateValueHolder state = box[i];
            int label = labels[i];
            // The font scale goes from half to three times the text size, as a widget's text does.
            FloatRange range = i < 4 ? new FloatRange(0f, 1f) : new FloatRange(0.5f, 3f);
            SettingsComponentsKt.column(c, SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 16f, 8f), 4f, () -> {
                SettingsComponentsKt.label(c, StringResources.stringResourceWithArgs(label,
                        new Object[]{Math.round((Float) state.getValue() * 100)}, c), SettingsComponentsKt.typography(c).bodyLarge,
                        SettingsComponentsKt.onSurface(c), null, 1);
                Sliders.slider((Float) state.getValue(), (Callback0) v -> {
                    state.setValue(v);
                    return Unit.INSTANCE;
                }, SettingsComponentsKt.fillWidth(null), true, range, 0, save, null, null, c, 0, 0);
            });
        }
    }

    /** A text field over state that saves its text as the element of bit; labelKind picks the label (-1: the client secret's). */
    private void field(Composer c, BooleanState state, int bit, int labelKind) {
        Object label = labelKind < 0 ? new Provider(1475036123, false, new SettingsScreenLambda((byte) 0))
                : new Provider(1475036124 + labelKind, false, new ResourceLabelLambda((byte) labelKind));
        Callback0 onChange = v -> {
            state.setValue(v);
            save(bit, false, (String) v);
            return Unit.INSTANCE;
        };
        CameraHelpersKt.textField((String) state.getValue(), onChange, Padding.FILL_WIDTH, false, null, label, null, null, null, false,
                null, null, null, true, 0, 0, null, null, c, 1573248, 12582912, 8257464);
    }
}
