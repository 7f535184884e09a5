package unnamed;

/** The alpha and scale an exit falls back to when it has no fade or scale of its own. */
public final class DefaultTransform {
    public final float alpha;
    public final float scale;

    public DefaultTransform(float alpha, float scale) {
        this.alpha = alpha;
        this.scale = scale;
    }
}
