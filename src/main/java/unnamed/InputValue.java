package unnamed;

/** A value handed through unchanged by an identity function. */
public interface InputValue {
}
