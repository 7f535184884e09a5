package unnamed;

/** The state a host listener observes. */
public interface dy3 {
}
