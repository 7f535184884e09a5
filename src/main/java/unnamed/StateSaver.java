package unnamed;

/** Turns a value into a form that can be saved, and back. */
public interface StateSaver {
    Object save(Object value);

    Object restore(Object saved);
}
