package unnamed;

/** The view that owns a layout tree, as far as asking it to draw again goes. */
public interface OwnerView {
    void invalidate();
}
