package unnamed;

/** Works out an offset from a start, an end and a pivot position. */
public interface OffsetCalculator {
    float adjustOffset(float start, float end, float pivot);
}
