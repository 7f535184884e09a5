package unnamed;

/** Something with a number of items. */
public interface Countable {
    int count();
}
