package unnamed;

/** A spaced arrangement (spacedBy) under the name the card callers give it: space in dp and an alignment. */
public final class BorderStroke extends SpacedArrangement {
    public BorderStroke(float space, Object alignment) {
        super(space, alignment);
    }
}
