package unnamed;

/**
 * Two composable helpers under the name the settings cards call them by: a modifier made concrete
 * for the current composition, and the label of a streaming platform.
 */
public final class neighborSearch {
    private neighborSearch() {
    }

    /** The modifier with its composed parts resolved for this composition (materializeModifier). */
    public static Modifier neighbourSequence(Composer composer, ContextElementBase modifier) {
        return ComposeUtils.materialize(composer, modifier);
    }

    /** The name of a platform (Twitch, Kick) as a line of text in the current style. */
    public static void platformLabel(String name, Composer composer, int changed) {
        SettingsComponentsKt.label(composer, name, null, ColorValue.UNSPECIFIED, null, 1);
    }
}
