/*
 * Immutable value that pairs an alpha with the AnimationSpec animating it, with equality and
 * hashing over both fields.
 */
package unnamed;

public final class Fade {
    public final float alpha;
    public final AnimationSpec animationSpec;

    public Fade(float alpha, AnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fade)) {
            return false;
        }
        Fade other = (Fade) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, so equal Fades hash alike.
        if (Float.compare(this.alpha, other.alpha) != 0) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.animationSpec, other.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m = Float.hashCode(this.alpha) * 31;
        AnimationSpec animationSpec = this.animationSpec;
        return animationSpec.hashCode() + m;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
