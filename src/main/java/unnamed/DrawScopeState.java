package unnamed;

/** The draw scope behind a content draw scope: its draw context (canvas, size, transform). */
public final class DrawScopeState {
    public final Context context;

    public DrawScopeState(Context context) {
        this.context = context;
    }

    /** The centre of the drawing area, packed as floats (x high). */
    public long center() {
        long size = context.getSize();
        return MathUtils.packFloats(Float.intBitsToFloat((int) (size >> 32)) / 2f, Float.intBitsToFloat((int) size) / 2f);
    }

    /** A draw context with the transform helper its callers use. */
    public static final class Context implements DrawContext {
        public final android.graphics.Canvas canvas;
        public long size;
        /** Applies transforms to the canvas. */
        public Object transform;

        public Context(android.graphics.Canvas canvas, long size) {
            this.canvas = canvas;
            this.size = size;
        }

        @Override
        public android.graphics.Canvas getCanvas() {
            return canvas;
        }

        @Override
        public long getSize() {
            return size;
        }

        @Override
        public void setSize(long size) {
            this.size = size;
        }
    }
}
