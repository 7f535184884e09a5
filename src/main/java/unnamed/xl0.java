package unnamed;

/** An easing curve: maps the fraction of time passed to the fraction of the change done. */
public interface xl0 {
    float a(float fraction);
}
