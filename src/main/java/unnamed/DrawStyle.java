package unnamed;

/** How a shape is drawn (DrawStyle): filled (FillStyle) or stroked (StrokeStyle). */
public abstract class DrawStyle {
}
