package unnamed;

import java.util.ArrayList;

/**
 * Builds a keyframes animation: its duration in ms and the value at given times; each keyframe's
 * color field holds the easing from it to the next.
 */
public final class KeyframeBuilder {
    public int duration = 300;
    public final ArrayList<Keyframe> keyframes = new ArrayList<>();

    /** The value at timeMs; returns the keyframe so its easing can be set. */
    public Keyframe at(Object value, int timeMs) {
        Keyframe keyframe = new Keyframe(value, timeMs);
        keyframes.add(keyframe);
        return keyframe;
    }

    /** One keyframe: value, time and easing (color). */
    public static final class Keyframe {
        public final Object value;
        public final int timeMs;
        public Object color;

        Keyframe(Object value, int timeMs) {
            this.value = value;
            this.timeMs = timeMs;
        }
    }
}
