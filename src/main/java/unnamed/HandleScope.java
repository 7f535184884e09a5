package unnamed;

/** The scope selection handles are drawn in. */
public interface HandleScope {
}
