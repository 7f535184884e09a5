package unnamed;

import app.brix.core.HudConfig$$serializer;

import java.util.Arrays;

/** Which items the on-screen HUD shows; all are shown by default. */
public final class HudSettings {
    public static final Companion Companion = new Companion();

    public final boolean showBattery;
    public final boolean showThermal;
    public final boolean showNetworks;
    public final boolean showBitrate;
    public final boolean showUptime;
    public final boolean showVersion;
    public final boolean showScene;
    public final boolean showViewers;
    public final boolean showAudioLevel;
    /** Whether the HUD shows anything at all: true when at least one item is on. */
    public final boolean enabled;

    public HudSettings(boolean showBattery, boolean showThermal, boolean showNetworks, boolean showBitrate, boolean showUptime,
            boolean showVersion, boolean showScene, boolean showViewers, boolean showAudioLevel) {
        this.showBattery = showBattery;
        this.showThermal = showThermal;
        this.showNetworks = showNetworks;
        this.showBitrate = showBitrate;
        this.showUptime = showUptime;
        this.showVersion = showVersion;
        this.showScene = showScene;
        this.showViewers = showViewers;
        this.showAudioLevel = showAudioLevel;
        this.enabled = showBattery || showThermal || showNetworks || showBitrate || showUptime || showVersion || showScene || showViewers
                || showAudioLevel;
    }

    /** Decoding constructor: a clear bit in seen gives that element its default (true). */
    public HudSettings(int seen, boolean showBattery, boolean showThermal, boolean showNetworks, boolean showBitrate, boolean showUptime,
            boolean showVersion, boolean showScene, boolean showViewers, boolean showAudioLevel) {
        this((seen & 1) == 0 || showBattery, (seen & 2) == 0 || showThermal, (seen & 4) == 0 || showNetworks, (seen & 8) == 0 || showBitrate,
                (seen & 16) == 0 || showUptime, (seen & 32) == 0 || showVersion, (seen & 64) == 0 || showScene,
                (seen & 128) == 0 || showViewers, (seen & 256) == 0 || showAudioLevel);
    }

    public HudSettings() {
        this(true, true, true, true, true, true, true, true, true);
    }

    private boolean[] values() {
        return new boolean[]{showBattery, showThermal, showNetworks, showBitrate, showUptime, showVersion, showScene, showViewers, showAudioLevel};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HudSettings && Arrays.equals(values(), ((HudSettings) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "HudSettings(showBattery=" + showBattery + ", showThermal=" + showThermal + ", showNetworks=" + showNetworks + ", showBitrate="
                + showBitrate + ", showUptime=" + showUptime + ", showVersion=" + showVersion + ", showScene=" + showScene
                + ", showViewers=" + showViewers + ", showAudioLevel=" + showAudioLevel + ")";
    }

    /** Gives the serializer of HudSettings. */
    public static final class Companion {
        public KSerializer serializer() {
            return HudConfig$$serializer.INSTANCE;
        }
    }
}
