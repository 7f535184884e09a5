package unnamed;

/** Something holding a resource that is given back with {@link #release()}. */
public interface Releasable {
    void release();
}
