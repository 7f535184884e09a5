package unnamed;

import android.os.Build;

import app.brix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The stream's connection pieces of the UI: the runtime permissions a stream needs, the status
 * chip shown over the preview, a connection row, and the top bar of the widgets page.
 */
public final class ConnectionUiKt {
    /** Camera and microphone, asked for before a stream starts. */
    public static final String[] mediaPermissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    /** Notifications (the stream's foreground notification), asked for on Android 13 and later. */
    public static final String[] notificationPermissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{"android.permission.POST_NOTIFICATIONS"} : new String[0];

    private ConnectionUiKt() {
    }

    /** The top bar of the widgets page: its title and a back button that runs onBack. */
    public static void OverlayHint(ZeroArgFunction onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1496066734);
        SettingsComponentsKt.topBar(composer, StringResources.stringResource(R.string.settings_stream, composer) + " \u00B7 "
                + StringResources.stringResource(R.string.settings_widgets, composer), onBack);
        SettingsComponentsKt.restart(composer, nc -> OverlayHint(onBack, nc, changed | 1));
    }

    /**
     * The status chip over the preview: the connection status, with the bitrate while a stream
     * is live, the reconnect attempt or the error message. A tap passes the state to action.
     */
    public static void connectionStatusOverlay(StreamState state, Callback0 action, Composer composer, int changed) {
        composer.startRestartGroup(1151300546);
        StringBuilder text = new StringBuilder(String.valueOf(state.status));
        if (state.bitrateKbps > 0) {
            text.append(" \u00B7 ").append(state.bitrateKbps).append(" kbps");
        }
        if (state.reconnectAttempt > 0) {
            text.append(" \u00B7 #").append(state.reconnectAttempt);
        }
        if (state.message != null && !state.message.isEmpty()) {
            text.append(" \u00B7 ").append(state.message);
        }
        Modifier chip = SizeModifiers.padding(SettingsComponentsKt.clickable(Helpers.background(Modifier.INSTANCE,
                ColorValue.fromArgb(0x99000000), SettingsComponentsKt.CARD_SHAPE), true, (Function0<Object>) () -> action.invoke(state),
                null), 12f, 6f);
        SettingsComponentsKt.label(composer, text.toString(), SettingsComponentsKt.typography(composer).labelLarge,
                ColorValue.fromArgb(0xFFFFFFFF), chip, 1);
        SettingsComponentsKt.restart(composer, nc -> connectionStatusOverlay(state, action, nc, changed | 1));
    }

    /** A row of a connection list at the modifier: its name and its value (a count or a rate). */
    public static void connectionRow(Object connection, long value, ContextElementBase modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1779563330);
        SettingsComponentsKt.row(composer, modifier, 8f, () -> {
            SettingsComponentsKt.label(composer, String.valueOf(connection), SettingsComponentsKt.typography(composer).bodyMedium,
                    SettingsComponentsKt.onSurface(composer), new WeightModifier(1f, true), 1);
            SettingsComponentsKt.label(composer, String.valueOf(value), SettingsComponentsKt.typography(composer).bodyMedium,
                    SettingsComponentsKt.muted(composer), null, 1);
        });
        SettingsComponentsKt.restart(composer, nc -> connectionRow(connection, value, modifier, nc, changed | 1));
    }
}
