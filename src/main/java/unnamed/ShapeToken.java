package unnamed;

/** A shape role of the shape scheme (ShapeKeyTokens): CornerFull is a fully rounded shape. */
public enum ShapeToken {
    CornerFull
}
