package unnamed;

/** The animation spec a scroll animation runs with. */
public interface ScrollAnimationSpec {
}
