package unnamed;

import java.util.List;

/** The camera page's controls under the names it calls them by; see {@link SettingsComponentsKt}. */
public final class SettingsSwitch {
    private SettingsSwitch() {
    }

    /** A dropdown row: options are (value, label) pairs, onChange receives the chosen value. */
    public static void selector(String title, List options, Object value, String hint, boolean divider, Object onChange,
            Object composer, int changed, int defaults) {
        SettingsComponentsKt.render(title, options, value, hint, divider, onChange, composer, changed, defaults);
    }

    /** A switch row: onChange receives the new value. */
    public static void toggle(String title, String hint, boolean checked, boolean divider, Object onChange, Object composer,
            int changed, int defaults) {
        SettingsComponentsKt.switchSetting(title, hint, checked, divider, onChange, composer, changed, defaults);
    }

    /** A card holding the content. */
    public static void group(Object modifier, Object content, Object composer, int changed) {
        SettingsComponentsKt.SettingsSection(modifier, content, composer, changed);
    }
}
