package unnamed;

/** A growable list of ints; content holds the first size of them. */
public final class IntList {
    public int[] content;
    public int size;

    public IntList(int initialCapacity) {
        this.content = new int[initialCapacity];
    }
}
