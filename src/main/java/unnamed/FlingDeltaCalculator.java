package unnamed;

/**
 * Takes two packed long values plus density and layout direction.
 */
public interface FlingDeltaCalculator {
    long computeFling(Density density, long j, LayoutDirection layoutDirection, long j2);
}
