package unnamed;

/** The vector form of an animation spec, as ValueSpec.create makes it. */
public interface VectorSpec extends TimedAnimationSpec {
}
