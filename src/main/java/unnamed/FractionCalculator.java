/*
 * Computes a float fraction from a long value and a Density.
 */
package unnamed;

public interface FractionCalculator {
   float computeFraction(long fixedNumber, Density measurable);
}
