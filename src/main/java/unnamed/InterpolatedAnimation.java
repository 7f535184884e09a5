/*
 * Holds one animation's id, duration, optional interpolator and raw progress. setProgress stores a
 * value, and getInterpolatedProgress maps it when read. getWeight is fixed at 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatedAnimation {

    public final int id;

    public final Interpolator interpolator;

    public float progress;
    public final long duration;

    public InterpolatedAnimation(int id, Interpolator interpolator, long duration) {
        this.id = id;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getInterpolatedProgress() {
        float progr = progress;
        // With no interpolator the raw progress comes back unchanged, which gives linear timing.
        if (interpolator != null) {
            progr = interpolator.getInterpolation(progr);
        }
        return progr;
    }

    public float getWeight() {
        return 1F;
    }


    public long getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

}
