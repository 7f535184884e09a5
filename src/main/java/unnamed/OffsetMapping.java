package unnamed;

/**
 * Maps character offsets between a text and its visual transformation (OffsetMapping): p from
 * the original to the transformed text, u back.
 */
public interface OffsetMapping {
    int p(int offset);

    int u(int offset);
}
