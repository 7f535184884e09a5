package unnamed;

/** A float tween: after delay milliseconds, goes from start to end in duration milliseconds along easing. */
public final class FloatTweenSpec {
    public final int duration;
    public final int delay;
    public final TweenEasingFunction easing;

    public FloatTweenSpec(int duration, int delay, TweenEasingFunction easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    public float valueAt(long playTimeNanos, float start, float end) {
        long millis = playTimeNanos / 1_000_000L - delay;
        float fraction = duration == 0 ? 1f : Math.max(0f, Math.min(1f, millis / (float) duration));
        float eased = easing != null ? easing.a(fraction) : fraction;
        return start + (end - start) * eased;
    }

    /** The velocity in units per second, from the value one millisecond earlier. */
    public float velocityAt(long playTimeNanos, float start, float end) {
        long millis = playTimeNanos / 1_000_000L;
        float now = valueAt(millis * 1_000_000L, start, end);
        float before = valueAt(Math.max(0, millis - 1) * 1_000_000L, start, end);
        return (now - before) * 1000f;
    }
}
