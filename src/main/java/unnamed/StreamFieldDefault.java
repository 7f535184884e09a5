package unnamed;

import app.brix.core.StreamProfile;

/**
 * The first state of a stream profile editor field, from the edited profile (a new profile's
 * defaults when null): kind 0 name, 1 bitrate algorithm, 2 keyframe interval, 3 codec, 4 width,
 * 5 height, 6 frame rate, 7 video bitrate, 8 adaptive bitrate on, 9 its target, 10 its minimum,
 * 11 its starting bitrate. Numbers are kept as text.
 */
public final class StreamFieldDefault implements ZeroArgFunction {
    private static final StreamProfile NEW = new StreamProfile("", "", null, null, 60);

    public final StreamProfile profile;
    public final byte kind;

    public StreamFieldDefault(StreamProfile profile, byte kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        StreamProfile p = profile != null ? profile : NEW;
        VideoConfig video = p.video;
        AudioConfigValues abr = p.adaptiveBitrate;
        Object value;
        switch (kind) {
            case 0:
                value = p.name;
                break;
            case 1:
                value = abr.algorithm;
                break;
            case 2:
                value = String.valueOf(video.keyframeIntervalSec);
                break;
            case 3:
                value = video.codec;
                break;
            case 4:
                value = String.valueOf(video.width);
                break;
            case 5:
                value = String.valueOf(video.height);
                break;
            case 6:
                value = String.valueOf(video.fps);
                break;
            case 7:
                value = String.valueOf(video.bitrateKbps);
                break;
            case 8:
                value = abr.enabled;
                break;
            case 9:
                value = String.valueOf(abr.targetBitrateKbps);
                break;
            case 10:
                value = String.valueOf(abr.minimumBitrateKbps);
                break;
            default:
                value = String.valueOf(abr.initialBitrateKbps);
                break;
        }
        return StateFactory.mutableStateOf(value);
    }
}
