package unnamed;

/** A spaced arrangement (spacedBy) under its short name: space in dp and an alignment. */
public final class gg extends SpacedArrangement {
    public gg(float space, Object alignment) {
        super(space, alignment);
    }
}
