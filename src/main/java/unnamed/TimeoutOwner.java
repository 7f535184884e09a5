package unnamed;

/** A shape that reports its bounds (a path, as the outline drawing code uses it). */
public interface TimeoutOwner {
    ItemBounds timeout();
}
