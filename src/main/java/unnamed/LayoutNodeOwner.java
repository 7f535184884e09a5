package unnamed;

/** The owner of layout nodes under its short name. */
public interface LayoutNodeOwner extends Owner {
}
