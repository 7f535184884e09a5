package unnamed;

/** How a row or column places a child across (CrossAxisAlignment): C positions a child of a size in a space. */
public final class CrossAxisAlignment {
    /** Positions a child of size in space. */
    public interface Align {
        int a(int size, int space, LayoutDirection layoutDirection);
    }

    public final Align C;

    public CrossAxisAlignment(Align align) {
        this.C = align;
    }
}
