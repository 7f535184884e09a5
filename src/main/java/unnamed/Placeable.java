package unnamed;

/** A measured child's size, in pixels, as the code that places it reads it; PlaceableResult is the full placeable. */
public abstract class Placeable {
    public int width;
    public int height;
}
