package unnamed;

/** Maps offsets of a text to offsets of the text shown (an offset mapping). */
public interface IndexMapping {
    int map(int offset);
}
