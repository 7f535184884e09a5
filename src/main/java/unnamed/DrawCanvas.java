package unnamed;

/** What a draw scope draws on (Compose's Canvas): shapes with a configured paint; offsets and sizes packed floats. */
public interface DrawCanvas {
    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint);

    void drawRect(float left, float top, float right, float bottom, PaintHolder paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint);

    void drawLine(long start, long end, PaintHolder paint);

    void drawCircle(float radius, long center, PaintHolder paint);

    void drawPath(DrawPath path, PaintHolder paint);

    void drawImage(ImageSource image, long topLeft, PaintHolder paint);

    /** Draws the part of image at srcOffset of srcSize (packed ints) at dstOffset (packed ints). */
    void drawImageRect(ImageSource image, long srcOffset, long srcSize, long dstOffset, PaintHolder paint);
}
