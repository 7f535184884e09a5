package unnamed;

/** How a box places a child (a two-way alignment): sizes and the offset packed as ints, x high. */
public interface BoxAlignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
