package unnamed;

/** The alignment of a box's content. */
public interface BoxArea {
    AlignmentStrategy getAlignment();
}
