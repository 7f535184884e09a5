package unnamed;

/**
 * Draw callbacks that read animated states; kind 28 draws a radio button: a 2dp ring in the
 * colour state's colour and, while the dot size state (dp) is positive, a filled dot inside.
 */
public final class DrawCallback implements Callback0 {
    /** The radio button's diameter in dp. */
    static final float RADIO_SIZE = 20f;

    public final ReadableState color;
    public final ReadableState size;
    public final byte kind;

    public DrawCallback(ReadableState color, ReadableState size, byte kind) {
        this.color = color;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        CanvasDrawer drawer = (CanvasDrawer) scope;
        float stroke = drawer.toPx(2f);
        long ringColor = ((ColorValue) color.getValue()).value;
        float half = stroke / 2f;
        CanvasDrawer.drawCircleWith(drawer, ringColor, drawer.toPx(RADIO_SIZE / 2f) - half, 0L, new StrokeStyle(stroke, 0f, 0, 0, 30), 108);
        float dot = ((Number) size.getValue()).floatValue();
        if (dot > 0f) {
            CanvasDrawer.drawCircleWith(drawer, ringColor, drawer.toPx(dot) - half, 0L, null, 124);
        }
        return kotlin.Unit.INSTANCE;
    }
}
