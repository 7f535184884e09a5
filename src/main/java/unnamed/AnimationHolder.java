package unnamed;

/** The fling behaviour a scrollable remembers (DefaultFlingBehavior), built on the decay scope of its density. */
public final class AnimationHolder {
    public final CachedScope scope;

    public AnimationHolder(CachedScope scope) {
        this.scope = scope;
    }
}
