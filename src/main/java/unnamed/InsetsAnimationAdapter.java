/*
 * Adapts a platform WindowInsetsAnimation to the InterpolatedAnimation base type. Each getter and
 * the progress setter forward directly to the wrapped platform animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationAdapter extends InterpolatedAnimation {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationAdapter(WindowInsetsAnimation windowInsetsAnimation) {
        // The base gets zeros and null because every overridden accessor reads the wrapped
        // animation instead of base state.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override
    public final float getWeight() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDuration() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedProgress() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getId() {
        // The id is the insets type mask, so animations over the same inset types report the same
        // id.
        return this.animation.getTypeMask();
    }

    @Override
    public final void setProgress(float f) {
        this.animation.setFraction(f);
    }
}
