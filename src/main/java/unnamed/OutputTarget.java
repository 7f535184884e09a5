package unnamed;

/** Where a copy step writes what it reads from its {@link InputProvider}. */
public interface OutputTarget {
}
