package unnamed;

/** An easing curve: maps the fraction of time passed to the fraction of the change done. */
public interface TweenEasingFunction {
    float a(float fraction);
}
