package unnamed;

/** A two-way alignment (Compose's Alignment); every AlignmentStrategy is one. */
public interface Alignment extends BoxAlignment {
}
