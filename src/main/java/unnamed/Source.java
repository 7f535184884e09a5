package unnamed;

/** Where a value comes from: the source a timed value or a seek handler refers to. */
public interface Source {
}
