package unnamed;

/** The canvas of a draw scope that has none yet: drawing on it is an error. */
public final class EmptyCanvas implements DrawCanvas {
    public static final EmptyCanvas INSTANCE = new EmptyCanvas();

    private EmptyCanvas() {
    }

    private static UnsupportedOperationException none() {
        return new UnsupportedOperationException("No canvas to draw on");
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint) {
        throw none();
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        throw none();
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
        throw none();
    }

    @Override
    public void drawLine(long start, long end, PaintHolder paint) {
        throw none();
    }

    @Override
    public void drawCircle(float radius, long center, PaintHolder paint) {
        throw none();
    }

    @Override
    public void drawPath(DrawPath path, PaintHolder paint) {
        throw none();
    }

    @Override
    public void drawImage(ImageSource image, long topLeft, PaintHolder paint) {
        throw none();
    }

    @Override
    public void drawImageRect(ImageSource image, long srcOffset, long srcSize, long dstOffset, PaintHolder paint) {
        throw none();
    }
}
