package unnamed;

/** Gives the bounds (ItemBounds) of the content to keep in view, or null. */
public interface BoundsProvider extends ZeroArgFunction {
}
