/*
 * Immutable stream profile holding an id, a name, video and audio settings, adaptive bitrate
 * values and a list of SRT connection priorities. The deserialization constructor takes a presence
 * bitmask and puts a default into each optional field that is absent. The five-argument
 * constructor applies the same defaults from its own mask. copy builds a new instance and keeps
 * the original's value for each field whose mask bit is set. equals, hashCode and toString cover
 * all six fields in declaration order.
 */
package app.brix.core;

import unnamed.*;

import app.brix.core.StreamProfile$$serializer;

import java.util.ArrayList;
import java.util.List;

public final class StreamProfile {
    public static final StreamProfileCompanion Companion = new StreamProfileCompanion();
    /**
     * Six slots, one per property in declaration order. Only the list property at index 5 gets a
     * lazily created serializer; the other entries are null.
     */
    public static final Lazy[] childSerializers;
    public final String id;
    public final String name;
    public final VideoConfig video;
    public final AudioSettings audio;
    public final AudioConfigValues adaptiveBitrate;
    public final List srtConnectionPriorities;

    static {
        LazyInitializer initializer = new LazyInitializer((byte) 26);
        childSerializers = new Lazy[]{null, null, null, null, null, ConnectionState2.lazy(LazyMode.PUBLICATION, initializer)};
    }

    public StreamProfile(int seen, String id, String name, VideoConfig video, AudioSettings audio, AudioConfigValues adaptiveBitrate, List srtConnectionPriorities) {
        // Bits 1 and 2 stand for id and name, and both bits must be set. For example, seen 5
        // (binary 101) gives 5 & 3 = 1, not 3, so the missing fields are reported.
        if (3 != (seen & 3)) {
            CodecUtil2.throwMissingFields(seen, 3, StreamProfile$$serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, this throws a NullPointerException, so construction
            // never goes on with a required field absent.
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bits 4, 8, 16 and 32 stand for video, audio, adaptiveBitrate and
        // srtConnectionPriorities. When a bit is clear, the field takes its default and the passed
        // argument is ignored.
        if ((seen & 4) == 0) {
            this.video = new VideoConfig(0, 0, 0, 0, null, 63, 0);
        } else {
            this.video = video;
        }
        if ((seen & 8) == 0) {
            this.audio = new AudioSettings(0, 127);
        } else {
            this.audio = audio;
        }
        if ((seen & 16) == 0) {
            this.adaptiveBitrate = new AudioConfigValues();
        } else {
            this.adaptiveBitrate = adaptiveBitrate;
        }
        if ((seen & 32) == 0) {
            this.srtConnectionPriorities = StreamDefaults.getNetworkTypes();
        } else {
            this.srtConnectionPriorities = srtConnectionPriorities;
        }
    }

    /**
     * A set mask bit keeps the original's value for that field: 2 name, 4 video, 8 audio, 16
     * adaptiveBitrate, 32 priorities. For example, mask 6 keeps the original name and video and
     * takes the passed audio, bitrate and list. The id always comes from the original, because
     * there is no id parameter.
     */
    public static StreamProfile copy(StreamProfile original, String name, VideoConfig video, AudioSettings audio, AudioConfigValues adaptiveBitrate, ArrayList srtConnectionPriorities, int mask) {
        List srtPriorities = srtConnectionPriorities;
        String newName = name;
        String newId = original.id;
        if ((mask & 2) != 0) {
            newName = original.name;
        }
        if ((mask & 4) != 0) {
            video = original.video;
        }
        if ((mask & 8) != 0) {
            audio = original.audio;
        }
        if ((mask & 16) != 0) {
            adaptiveBitrate = original.adaptiveBitrate;
        }
        if ((mask & 32) != 0) {
            srtPriorities = original.srtConnectionPriorities;
        }
        // Each getClass call throws a NullPointerException on a null reference, so a null in any
        // resulting field fails before a new profile is built.
        original.getClass();
        newId.getClass();
        newName.getClass();
        video.getClass();
        audio.getClass();
        adaptiveBitrate.getClass();
        srtPriorities.getClass();
        return new StreamProfile(newId, newName, video, audio, adaptiveBitrate, srtPriorities);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamProfile)) {
            return false;
        }
        StreamProfile that = (StreamProfile) other;
        if (!ObjectsUtil.equal(this.id, that.id)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.name, that.name)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.video, that.video)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.audio, that.audio)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.adaptiveBitrate, that.adaptiveBitrate)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.srtConnectionPriorities, that.srtConnectionPriorities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each later field's hash is added to the running value, which is then multiplied by 31.
        // The list hash is added last with no multiply, so the field order decides the result.
        int hash = BitUtil.combine(this.id.hashCode() * 31, this.name, 31);
        int h1 = (this.video.hashCode() + hash) * 31;
        int h2 = (this.audio.hashCode() + h1) * 31;
        int h3 = (this.adaptiveBitrate.hashCode() + h2) * 31;
        return this.srtConnectionPriorities.hashCode() + h3;
    }

    @Override
    public final String toString() {
        return ShadowModifiersKt.startDescription("StreamProfile(id=", this.id, ", name=", this.name, ", video=").append(this.video).append(", audio=").append(this.audio).append(", adaptiveBitrate=").append(this.adaptiveBitrate).append(", srtConnectionPriorities=").append(this.srtConnectionPriorities).append(")").toString();
    }

    /**
     * Only video and audio are checked for null here; id, name, adaptiveBitrate and the list are
     * stored as passed.
     */
    public StreamProfile(String id, String name, VideoConfig video, AudioSettings audio, AudioConfigValues adaptiveBitrate, List srtConnectionPriorities) {
        video.getClass();
        audio.getClass();
        this.id = id;
        this.name = name;
        this.video = video;
        this.audio = audio;
        this.adaptiveBitrate = adaptiveBitrate;
        this.srtConnectionPriorities = srtConnectionPriorities;
    }

    /**
     * Mask bits 4 and 8 replace video and audio with the same defaults the deserialization
     * constructor uses. adaptiveBitrate and the priority list are always defaults. For example,
     * mask 12 defaults both video and audio.
     */
    public StreamProfile(String id, String name, VideoConfig video, AudioSettings audio, int mask) {
        this(id, name, (mask & 4) != 0 ? new VideoConfig(0, 0, 0, 0, null, 63, 0) : video, (mask & 8) != 0 ? new AudioSettings(0, 127) : audio, new AudioConfigValues(), StreamDefaults.getNetworkTypes());
    }
}
