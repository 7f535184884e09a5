package unnamed;

/** The spec of a float animation (AnimationSpec<Float>). */
public interface MotionSpec extends AnimationSpec {
}
