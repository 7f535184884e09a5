package unnamed;

/** The scale part of an enter or exit transition: the scale it starts from or ends at. */
public final class ScaleSpec {
    public final float scale;
    public final AnimationSpec animationSpec;

    public ScaleSpec(float scale, AnimationSpec animationSpec) {
        this.scale = scale;
        this.animationSpec = animationSpec;
    }
}
