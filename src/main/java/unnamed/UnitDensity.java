/*
 * Density with both density and font scale fixed at 1.
 */
package unnamed;

public final class UnitDensity implements Density {
   @Override
   public float getDensity() {
      return 1.0F;
   }

   @Override
   public float getFontScale() {
      return 1.0F;
   }
}
