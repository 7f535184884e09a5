package unnamed;

import app.brix.core.StreamPreset$$serializer;

import java.util.Objects;

/** A named video preset: resolution, frame rate and the video and audio bitrates. */
public final class StreamPreset {
    public static final StreamPresetCompanion Companion = new StreamPresetCompanion();

    public final String name;
    public final int width;
    public final int height;
    public final int fps;
    public final int videoBitrateKbps;
    public final int audioBitrateKbps;

    public StreamPreset(String name, int width, int height, int fps, int videoBitrateKbps, int audioBitrateKbps) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.videoBitrateKbps = videoBitrateKbps;
        this.audioBitrateKbps = audioBitrateKbps;
    }

    /** Decoding constructor: all but audioBitrateKbps (default 128) are required. */
    public StreamPreset(int seen, String name, int width, int height, int fps, int videoBitrateKbps, int audioBitrateKbps) {
        this(checkRequired(seen, name), width, height, fps, videoBitrateKbps, (seen & 32) != 0 ? audioBitrateKbps : 128);
    }

    private static String checkRequired(int seen, String name) {
        if ((seen & 31) != 31) {
            SerializationErrors.throwMissingFields(seen, 31, StreamPreset$$serializer.INSTANCE.getDescriptor());
        }
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StreamPreset)) {
            return false;
        }
        StreamPreset that = (StreamPreset) other;
        return Objects.equals(name, that.name) && width == that.width && height == that.height && fps == that.fps
                && videoBitrateKbps == that.videoBitrateKbps && audioBitrateKbps == that.audioBitrateKbps;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, width, height, fps, videoBitrateKbps, audioBitrateKbps);
    }

    @Override
    public String toString() {
        return "StreamPreset(name=" + name + ", width=" + width + ", height=" + height + ", fps=" + fps + ", videoBitrateKbps="
                + videoBitrateKbps + ", audioBitrateKbps=" + audioBitrateKbps + ")";
    }
}
