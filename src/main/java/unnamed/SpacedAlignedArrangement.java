package unnamed;

/** A spaced arrangement (spacedBy): space in dp and an alignment. */
public final class SpacedAlignedArrangement extends SpacedArrangement {
    public SpacedAlignedArrangement(float space, Object alignment) {
        super(space, alignment);
    }
}
