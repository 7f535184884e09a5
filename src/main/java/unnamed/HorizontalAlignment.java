package unnamed;

/** Positions a child of some width in a space of another width (Alignment.Horizontal). */
public interface HorizontalAlignment {
    /** The x offset of a child of size in space. */
    int align(int size, int space, LayoutDirection layoutDirection);
}
