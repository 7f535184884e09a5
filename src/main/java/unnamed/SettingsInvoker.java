/*
 * Callback that runs SettingsHelper.apply with the stored owner and scale, the composer passed as
 * the first argument, and flags mb2.D(1); the second argument is ignored.
 */
package unnamed;

public final class SettingsInvoker implements SuspendFunction2 {
   public final SettingsOwner owner;
   public final float scale;

   public SettingsInvoker(SettingsOwner owner, float scale, int changed) {
      this.owner = owner;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ComposerBase composer = (ComposerBase)p1;
      int flags = mb2.D(1);
      SettingsHelper.apply(this.owner, this.scale, composer, flags);
      return KotlinUnitHolder.a;
   }
}
