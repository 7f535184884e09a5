package unnamed;

/** The source a size callback was made for. */
public interface vt0 {
}
