package unnamed;

/** A listener registered with a host. */
public interface nf1 {
}
