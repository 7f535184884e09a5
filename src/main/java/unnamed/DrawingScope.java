package unnamed;

/**
 * What a draw node draws with (Compose's DrawScope): the size of the area, its density and
 * layout direction, the draw context holding the canvas, and drawing calls in pixels. Colours
 * are packed ColorValue longs; offsets and sizes are packed floats (x or width high).
 */
public interface DrawingScope extends Density {
    DrawContext getDrawContext();

    LayoutDirection getLayoutDirection();

    /** The size of the area being drawn. */
    default long getSize() {
        return getDrawContext().getSize();
    }

    /** Draws what lies inside the current draw node; a node that does not call it hides it. */
    default void drawContent() {
    }

    /** Fills a rectangle. blendMode 3 is SrcOver, the normal one. */
    void drawRect(long color, long topLeft, long size, int blendMode);

    /** A line; cap 0 is butt, 1 round, 2 square. */
    void drawLine(long color, long start, long end, float strokeWidth, int cap);
}
