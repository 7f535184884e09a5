package unnamed;

/** Something a finished action closes. */
public interface ClosableTarget {
    void close();
}
