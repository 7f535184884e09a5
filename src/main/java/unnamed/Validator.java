package unnamed;

/** Base of the input validators. */
public abstract class Validator {
}
