package unnamed;

/** An easing (Easing): maps the fraction of time passed to the fraction of the way done. */
public interface EasingCurve {
    float apply(float fraction);
}
