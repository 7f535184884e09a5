package unnamed;

import kotlin.Unit;

/**
 * A text field of the Kick app credentials: kind 0 the client id, 1 the client secret. The text
 * goes into the field's state and into the saved Kick settings.
 */
public final class SettingsFieldChange implements Callback0 {
    public final StreamSourcesViewModel viewModel;
    public final KickSettings settings;
    public final BooleanState text;
    public final byte kind;

    public SettingsFieldChange(StreamSourcesViewModel viewModel, KickSettings settings, BooleanState text, byte kind) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String entered = (String) value;
        text.setValue(entered);
        KickSettings k = settings;
        viewModel.setEncoder(new KickSettings(kind == 0 ? entered : k.clientId, kind == 1 ? entered : k.clientSecret, k.accessToken,
                k.refreshToken, k.expiresAtMs, k.userId, k.login, k.grantedScopes, k.wantStreamKey), true);
        return Unit.INSTANCE;
    }
}
