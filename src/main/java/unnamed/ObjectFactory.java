package unnamed;

/** Makes a new object for a pool when it has none free. */
public interface ObjectFactory {
    Object create();
}
