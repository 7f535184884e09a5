package unnamed;

/**
 * The state a canvas draw scope draws with (DrawParams): density, layout direction, canvas and
 * size (packed floats). callback, source, target and deadline are kept for the DataHolder
 * accessors of the same state under their names.
 */
public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public DrawCanvas canvas;
    public long size;
    public DrawSurface callback;
    public DensityShorthand source;
    public LayoutDirections target;
    public long deadline;
}
