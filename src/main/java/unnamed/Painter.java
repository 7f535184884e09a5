package unnamed;

/**
 * Something that draws itself into a given size (Painter): intrinsicSize is its natural size
 * (packed floats, NaN when it has none), onDraw draws it filling the scope's size.
 */
public abstract class Painter {
    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawingScope scope, float alpha, ColorFilter colorFilter);
}
