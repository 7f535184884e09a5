package unnamed;

/** The receiver a size callback reports to. */
public interface tt0 {
}
