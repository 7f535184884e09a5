package unnamed;

/** The source a timed source reads from. */
public interface SourceImpl extends Source {
}
