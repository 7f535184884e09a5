/*
 * Computes an eased value between start and end over a window that opens after delayUs and lasts
 * durationUs. Both are whole counts multiplied by 1,000,000. Velocity is derived by sampling that
 * value twice.
 */
package unnamed;

public final class EasedTiming implements TimingFunction {
    public final int kind;
    public final EasingCurve easing;
    public final long durationUs;
    public final long delayUs;

    public EasedTiming(int kind, int delay, EasingCurve easing) {
        this.kind = kind;
        this.easing = easing;
        this.durationUs = (long)kind * 1000000L;
        this.delayUs = (long)delay * 1000000L;
    }

    @Override
    public final float valueAt(long timeUs, float start, float end, float velocity) {
        long elapsed = timeUs - this.delayUs;
        long clamped = elapsed >= 0L ? elapsed : 0L;
        long duration = this.durationUs;
        if (clamped > duration) {
            clamped = duration;
        }

        // kind 0 means zero duration, so progress jumps to 1 instead of dividing 0 by 0. Example:
        // kind 2 and delay 1 at time 2,000,000 give elapsed 1,000,000 and progress 0.5.
        float progress = this.kind == 0 ? 1.0F : (float)clamped / (float)duration;
        float eased = this.easing.apply(progress);
        // Linear blend of the endpoints: eased 0 gives start and eased 1 gives end.
        return end * eased + start * (1.0F - eased);
    }

    @Override
    public final float velocityAt(long timeUs, float start, float end, float velocity) {
        long elapsed = timeUs - this.delayUs;
        long clamped = elapsed >= 0L ? elapsed : 0L;
        if (clamped > this.durationUs) {
            clamped = this.durationUs;
        }

        // At the very start there is no earlier sample, so the caller's velocity passes through
        // unchanged.
        if (clamped == 0L) {
            return velocity;
        }

        // Takes the value change across the last 1,000,000 before clamped and multiplies it by
        // 1000.
        float before = this.valueAt(clamped - 1000000L, start, end, velocity);
        float at = this.valueAt(clamped, start, end, velocity);
        return (at - before) * 1000.0F;
    }

    @Override
    public final long getDuration(float start, float end, float velocity) {
        // The total span is delay plus duration, whatever start, end and velocity are.
        return this.delayUs + this.durationUs;
    }
}
