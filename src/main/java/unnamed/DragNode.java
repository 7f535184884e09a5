package unnamed;

/** A node a selection drag works on: it works out the anchor a drag starts at. */
public interface DragNode {
    /** The anchor for a drag starting with the pointer at a position. */
    Object resolveAnchor(PointerSample pointer, long position);
}
