/*
 * Shared constants: a green and a default Rgba, created once when the class loads and shared by
 * every user, plus an easing taken from AnimationEasings.fade.
 */
package unnamed;

public abstract class Colors {
   public static final Rgba GREEN;
   public static final Rgba defaultColor;
   /** Despite its name, an easing: the one the rotation keyframes start with (FastOutSlowIn). */
   public static final EasingCurve transparentBlack = AnimationEasings.fade;

   static {
      new Rgba(0.2F, 0.0F, 0.0F, 1.0F);
      new Rgba(0.3F, 0.0F, 0.8F, 0.15F);
      GREEN = new Rgba(0.05F, 0.7F, 0.1F, 1.0F);
      new Rgba(0.4F, 0.0F, 0.2F, 1.0F);
      new Rgba(0.4F, 0.0F, 1.0F, 1.0F);
      new Rgba(0.0F, 0.0F, 0.2F, 1.0F);
      new Rgba(0.0F, 0.0F, 1.0F, 1.0F);
      defaultColor = new Rgba(0.2F, 0.0F, 0.0F, 1.0F);
      new Rgba(0.3F, 0.0F, 1.0F, 1.0F);
      new Rgba(0.0F, 0.0F, 0.0F, 1.0F);
   }
}
