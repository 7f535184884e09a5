/*
 * Contract for a density source that also reports its layout direction and whether that direction
 * is right-to-left.
 */
package unnamed;

public interface LayoutDirectional extends Density {
   boolean isRtl();

   LayoutDirection getLayoutDirection();
}
