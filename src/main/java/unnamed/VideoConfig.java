package unnamed;

import app.brix.core.VideoSettings$$serializer;

import java.util.Objects;

/** Video settings of a stream profile (serial name VideoSettings). */
public final class VideoConfig {
    public static final Companion Companion = new Companion();
    /** Only codec (4) has a non-primitive serializer. */
    public static final Lazy[] lazySerializers = {null, null, null, null,
            Lazies.of(LazyMode.PUBLICATION, () -> VideoCodecType.Companion.serializer()), null};

    public final int width;
    public final int height;
    public final int fps;
    public final int bitrateKbps;
    public final VideoCodecType codec;
    public final int keyframeIntervalSec;

    public VideoConfig(int width, int height, int fps, int bitrateKbps, VideoCodecType codec, int keyframeIntervalSec) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrateKbps = bitrateKbps;
        this.codec = codec;
        this.keyframeIntervalSec = keyframeIntervalSec;
    }

    /** Decoding constructor: a clear bit in seen gives that element its default. */
    public VideoConfig(int seen, int width, int height, int fps, int bitrateKbps, VideoCodecType codec, int keyframeIntervalSec) {
        this((seen & 1) != 0 ? width : 1280, (seen & 2) != 0 ? height : 720, (seen & 4) != 0 ? fps : 30,
                (seen & 8) != 0 ? bitrateKbps : 2500, (seen & 16) != 0 ? codec : VideoCodecType.H264,
                (seen & 32) != 0 ? keyframeIntervalSec : 2);
    }

    /** Defaults (1280x720, 30 fps, 2500 kbps, H264, 2 s) for every element whose bit is set in defaults. */
    public VideoConfig(int width, int height, int fps, int bitrateKbps, VideoCodecType codec, int defaults, int keyframeIntervalSec) {
        this(~defaults, width, height, fps, bitrateKbps, codec, keyframeIntervalSec);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VideoConfig)) {
            return false;
        }
        VideoConfig that = (VideoConfig) other;
        return width == that.width && height == that.height && fps == that.fps && bitrateKbps == that.bitrateKbps && codec == that.codec
                && keyframeIntervalSec == that.keyframeIntervalSec;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, fps, bitrateKbps, codec, keyframeIntervalSec);
    }

    @Override
    public String toString() {
        return "VideoSettings(width=" + width + ", height=" + height + ", fps=" + fps + ", bitrateKbps=" + bitrateKbps + ", codec=" + codec
                + ", keyframeIntervalSec=" + keyframeIntervalSec + ")";
    }

    /** Gives the serializer of VideoConfig. */
    public static final class Companion {
        public KSerializer serializer() {
            return VideoSettings$$serializer.INSTANCE;
        }
    }
}
