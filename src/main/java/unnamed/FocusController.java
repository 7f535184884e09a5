package unnamed;

/**
 * Moves focus between focusable nodes (FocusOwner.moveFocus). Directions: 1 next, 2 previous.
 * Returns whether focus moved.
 */
public interface FocusController extends FocusControl {
    boolean moveFocus(int direction, boolean wrapAround);
}
