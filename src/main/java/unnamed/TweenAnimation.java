package unnamed;

/** A tween animation spec: duration and delay in ms and an easing (null means the standard one). */
public final class TweenAnimation implements AnimationSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Object easing;

    public TweenAnimation(int durationMillis, int delayMillis, Object easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
