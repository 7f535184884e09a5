package unnamed;

/** A registered conversion from a source class to a target class. */
public final class ClassPair {
    public final Class source;
    public final Class target;

    public ClassPair(Class source, Class target) {
        this.source = source;
        this.target = target;
    }
}
