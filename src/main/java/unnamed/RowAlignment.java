package unnamed;

/** How a row places its children across (a VerticalAlignment is one). */
public interface RowAlignment {
    /** The y offset of a child of size in space. */
    int align(int size, int space);
}
