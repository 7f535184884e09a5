package unnamed;

import app.brix.R;
import kotlin.Unit;

/**
 * The items of the chat settings page: a card each for Twitch, Kick, VK Video Live and the
 * third-party emotes. Switches and text fields save the chat settings at once; the five states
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
        for (int card = 0; card < 4; card++) {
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
            default:
                new ComposeSlotLambda((byte) 9).invoke(null, c, 0);
                SettingsComponentsKt.switchSetting(enabled, null, chat.thirdPartyEmotes, false, (Callback0) v -> {
                    save(8192, (Boolean) v, null);
                    return Unit.INSTANCE;
                }, c, 0, 0);
                break;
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
