package unnamed;

/** Something that holds a set of values. */
public interface ValueContainer {
}
