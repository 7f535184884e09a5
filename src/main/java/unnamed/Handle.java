package unnamed;

/** A session an effect holds while it is active; close ends it. */
public interface Handle {
    void close();
}
