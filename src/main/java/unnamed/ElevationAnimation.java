package unnamed;

/** The effect that moves a button's elevation to its target for the latest interaction. */
public final class ElevationAnimation implements EffectBlock {
    public final Animatable animatable;
    public final float target;
    public final boolean enabled;
    public final ButtonElevation elevation;
    public final Interaction interaction;

    public ElevationAnimation(Animatable animatable, float target, boolean enabled, ButtonElevation elevation, Interaction interaction,
            Object continuation) {
        this.animatable = animatable;
        this.target = target;
        this.enabled = enabled;
        this.elevation = elevation;
        this.interaction = interaction;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animatable.snapTo(new Dp(target));
        return kotlin.Unit.INSTANCE;
    }
}
