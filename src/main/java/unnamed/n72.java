package unnamed;

/** A state read by a drag scope: getValue gives its value. */
public interface n72 {
    Object getValue();
}
