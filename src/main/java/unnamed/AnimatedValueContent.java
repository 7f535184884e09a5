/*
 * Composable callback that passes its stored animation parameters and the composer it receives to
 * AnimationLayouts.render, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedValueContent implements SuspendFunction2 {
    public final ContextElementBase animation;
    public final long startTime;
    public final float strength;
    public final long duration;
    public final boolean repeat;
    public final float radius;

    public AnimatedValueContent(ContextElementBase animation, long startTime, float strength, long duration, int repeat, float radius, int flags) {
        this.animation = animation;
        this.startTime = startTime;
        this.strength = strength;
        this.duration = duration;
        // Any nonzero repeat counts as true, and invoke turns it back into 1 or 0 for render;
        // flags is not stored.
        this.repeat = repeat != 0;
        this.radius = radius;
    }

    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer)o1).getClass();
        // The changed flags come from the constant 1, not from o1.
        int changed = Bits.updateChangedFlags(1);
        AnimationLayouts.render(animation, startTime, strength, duration, repeat ? 1 : 0, radius, composer, changed);
        return Unit.INSTANCE;
    }
}
