package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.brix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The Twitch account card of the channel page (kind 1, a lazy item): who is logged in, and the
 * device login: the code to enter with "Open browser" and "Cancel" while it waits, the failure
 * with its message, "Log in with Twitch" or "Log out". loginState is the repository's login state.
 */
public final class ChannelPanel implements Function3<Object, Object, Object, Object> {
    public final SyncRepository repository;
    public final ConnectionState info;
    public final Context context;
    public final ReadableValue loginState;
    public final byte kind;

    public ChannelPanel(SyncRepository repository, ConnectionState info, Context context, ReadableValue loginState, byte kind) {
        this.repository = repository;
        this.info = info;
        this.context = context;
        this.loginState = loginState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object state = loginState.getValue();
        SettingsComponentsKt.SettingsSection(null, new Provider(-1420739318, true,
                (Function3<Object, Object, Object, Object>) (columnScope, nc, flags) -> {
                    body(c, state);
                    return Unit.INSTANCE;
                }), c, 0);
        return Unit.INSTANCE;
    }

    private void body(Composer c, Object state) {
        AppTypography t = SettingsComponentsKt.typography(c);
        Modifier padded = SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 16f, 12f);
        SettingsComponentsKt.column(c, padded, 8f, () -> {
            SettingsComponentsKt.label(c, "Twitch", t.titleMedium, SettingsComponentsKt.onSurface(c), null, 1);
            String status = info.isLoggedIn()
                    ? MathUtils.formatString(R.string.twitch_logged_in, new Object[]{info.login}, c)
                    : StringResources.stringResource(R.string.twitch_logged_out, c);
            SettingsComponentsKt.label(c, status, t.bodyMedium, SettingsComponentsKt.muted(c), null, 0);
            if (state instanceof CodeState) {
                c.startReplaceableGroup(-1420736001);
                CodeState code = (CodeState) state;
                SettingsComponentsKt.label(c, code.getUserCode(), t.headlineMedium, SettingsComponentsKt.primary(c), null, 1);
                SettingsComponentsKt.row(c, null, 8f, () -> {
                    SettingsComponentsKt.button(c, (Function0<Object>) () -> openBrowser(code.getVerificationUri()), null, true,
                            StringResources.stringResource(R.string.twitch_open_browser, c), true);
                    SettingsComponentsKt.button(c, (Function0<Object>) () -> {
                        repository.cancelLogin();
                        return Unit.INSTANCE;
                    }, null, true, StringResources.stringResource(R.string.btn_cancel, c), false);
                });
                c.endGroup(false);
            } else if (state == LoadingState.INSTANCE) {
                c.startReplaceableGroup(-1420733172);
                SettingsComponentsKt.label(c, "\u2026", t.bodyLarge, SettingsComponentsKt.muted(c), null, 1);
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(-1420731390);
                String failure = state instanceof SyncError ? ((SyncError) state).getMessage()
                        : state instanceof ErrorState ? ((ErrorState) state).message : null;
                if (failure != null) {
                    SettingsComponentsKt.label(c, MathUtils.formatString(R.string.twitch_login_failed, new Object[]{failure}, c),
                            t.bodySmall, SettingsComponentsKt.error(c), null, 0);
                }
                if (info.isLoggedIn()) {
                    SettingsComponentsKt.button(c, (Function0<Object>) () -> {
                        repository.logout();
                        return Unit.INSTANCE;
                    }, null, true, StringResources.stringResource(R.string.twitch_logout, c), false);
                } else {
                    SettingsComponentsKt.button(c, (Function0<Object>) () -> {
                        repository.login();
                        return Unit.INSTANCE;
                    }, null, true, StringResources.stringResource(R.string.twitch_login, c), true);
                }
                c.endGroup(false);
            }
        });
    }

    private Object openBrowser(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
