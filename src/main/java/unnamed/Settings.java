package unnamed;

/**
 * The settings model as the settings store (TypedDelegate kind 20) names it. {@link AppSettings}
 * is its one implementation; Companion gives the JSON serializer.
 */
public interface Settings {
    SettingsModelCompanion Companion = AppSettings.Companion;

    /** The settings after the load-time migration (see {@link AppSettings#normalized()}). */
    Settings sanitized();
}
