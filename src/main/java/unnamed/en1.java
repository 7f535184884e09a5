package unnamed;

/** Told when a lifecycle event arrives. */
public interface en1 {
    void a(Object event);
}
