package unnamed;

/** The owner of layout nodes. */
public interface LayoutNodeOwner extends Owner {
}
