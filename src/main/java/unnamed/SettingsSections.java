package unnamed;

import android.content.Context;

/** The top bar of the settings root page: a back arrow (runs onBack) and the app's name. */
public final class SettingsSections {
    private SettingsSections() {
    }

    public static void show(ZeroArgFunction onBack, Composer composer, int changed) {
        Composer c = composer;
        c.startRestartGroup(-1024561180);
        Context context = (Context) c.consume(AndroidLocals.context);
        String title = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        SettingsComponentsKt.row(c, SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 8f, 8f), 8f, () -> {
            SettingsComponentsKt.box(c, SizeModifiers.padding(SettingsComponentsKt.clickable(null, true, onBack, null), 8f, 8f),
                    () -> new SettingsScreenLambda((byte) 3).invoke(c, 0));
            SettingsComponentsKt.label(c, title, SettingsComponentsKt.typography(c).titleLarge, SettingsComponentsKt.onSurface(c), null, 1);
        });
        SettingsComponentsKt.restart(c, nc -> show(onBack, nc, changed | 1));
    }
}
