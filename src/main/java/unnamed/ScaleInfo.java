package unnamed;

/** A scale part of an enter or exit transition: the scale it starts or ends at, about origin, with spec. */
public final class ScaleInfo {
    public final float scale;
    public final long origin;
    public final Object animationSpec;

    public ScaleInfo(float scale, long origin, Object animationSpec) {
        this.scale = scale;
        this.origin = origin;
        this.animationSpec = animationSpec;
    }
}
