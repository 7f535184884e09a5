package unnamed;

/** An animation spec (AnimationSpec): made into a spec over animation vectors with a value converter. */
public interface ValueSpec {
    VectorSpec create(ValueConverter converter);
}
