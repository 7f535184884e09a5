package unnamed;

/** Converts positions between the screen and the owner view (packed floats). */
public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);
}
