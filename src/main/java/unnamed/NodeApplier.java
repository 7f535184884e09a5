package unnamed;

/** Takes the values a change list operation hands on, one at a time. */
public interface NodeApplier {
    void accept(Object value);
}
