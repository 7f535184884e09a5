package unnamed;

/** Places a child across a column (Alignment.Horizontal): its offset for a size in a space. */
public interface HorizontalOffsetAlignment {
    int calculateOffset(int size, int space, LayoutDirection layoutDirection);

    /** calculateOffset under its short name. */
    default int a(int size, int space, LayoutDirection layoutDirection) {
        return calculateOffset(size, space, layoutDirection);
    }
}
