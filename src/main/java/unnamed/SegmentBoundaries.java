package unnamed;

/** Finds segment (word or grapheme) boundaries in a text, for the platform's SegmentFinder. -1 when there is none. */
public interface SegmentBoundaries {
    int nextEnd(int offset);

    int nextStart(int offset);

    int previousEnd(int offset);

    int previousStart(int offset);
}
