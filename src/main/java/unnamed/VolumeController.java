package unnamed;

/** The input level shown for the microphone (0..1), updated from the meter's flow. */
public final class VolumeController {
    public final Indicator level = new Indicator(0f);
}
