package unnamed;

/** The child a layout root tracks: flagged asks it to be measured again. */
public final class ChildNode {
    public boolean flagged;
}
