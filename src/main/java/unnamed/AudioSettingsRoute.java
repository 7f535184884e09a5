package unnamed;

/** Settings route of the audio settings page (route string "Audio"). */
public final class AudioSettingsRoute {
    public static final AudioSettingsRoute INSTANCE = new AudioSettingsRoute();

    private AudioSettingsRoute() {
    }
}
