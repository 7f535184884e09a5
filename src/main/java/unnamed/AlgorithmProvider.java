package unnamed;

/**
 * Makes a new digest for an algorithm identifier with its parameters. A provider implements one
 * of the two forms; createDigest reports an unknown algorithm as a checked exception, create as an
 * unchecked one.
 */
public interface AlgorithmProvider {
    default Algorithm createDigest(ParamsSource params) throws DigestCreationException {
        return create(params);
    }

    default Algorithm create(ParamsSource params) {
        try {
            return createDigest(params);
        } catch (DigestCreationException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
