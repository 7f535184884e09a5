package unnamed;

/** The main axis of a scroll or a list. */
public enum Orientation {
    Vertical, Horizontal
}
