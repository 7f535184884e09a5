package unnamed;

public interface ObjectIdentifiers {
    /**
     * Holds "1.3.14.3.2.26". Fields initialize top to bottom, so the helper's eight discarded
     * constructions run before OIW_EXTRA_ALGORITHM is built.
     */
    public static final ObjectIdentifier OIW_SECURITY_ALGORITHMS = createSecurityAlgorithms();

    // Builds the related identifiers first; only the last one is kept.
    static ObjectIdentifier createSecurityAlgorithms() {
        // Results are dropped, so only the constructor's own work matters. A throw here fails
        // initialization of the whole interface.
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6");
        new ObjectIdentifier("1.3.14.3.2.7");
        new ObjectIdentifier("1.3.14.3.2.8");
        new ObjectIdentifier("1.3.14.3.2.9");
        new ObjectIdentifier("1.3.14.3.2.17");
        return new ObjectIdentifier("1.3.14.3.2.26");
    }

    public static final ObjectIdentifier OIW_EXTRA_ALGORITHM = new ObjectIdentifier("1.3.14.3.2.27");
    public static final ObjectIdentifier OIW_ALGORITHM_SET = createAlgorithmSet();

    // Builds the related identifier first; only the last one is kept.
    static ObjectIdentifier createAlgorithmSet() {
        new ObjectIdentifier("1.3.14.3.2.29");
        return new ObjectIdentifier("1.3.14.7.2.1.1");
    }
}
