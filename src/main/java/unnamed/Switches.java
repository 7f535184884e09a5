package unnamed;

/** A bare switch: a click passes the negated value to onChange. */
public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, Object onChange, Composer composer, int changed) {
        composer.startRestartGroup(-1751373398);
        SettingsComponentsKt.box(composer, SettingsComponentsKt.clickable(null, true, onChange, !checked),
                () -> SettingsComponentsKt.switchControl(composer, checked, true));
        SettingsComponentsKt.restart(composer, nc -> toggle(checked, onChange, nc, changed | 1));
    }
}
