package unnamed;

/** Defaults of the SRT adaptive bitrate: the clock it measures with. */
public final class BitrateDefaults {
    public static final ZeroArgFunction MODE = Clock::now;

    private BitrateDefaults() {
    }
}
