/*
 * Lists eight audio routes, with AUTO first. It also holds a companion object and a value created
 * lazily in publication mode from a CompositionDefaults of kind 8.
 */
package unnamed;

public enum AudioRoute {
   AUTO,
   BUILTIN,
   BUILTIN_BOTTOM,
   BUILTIN_BACK,
   BUILTIN_TOP,
   WIRED,
   BLUETOOTH,
   USB;

   public static final ZtCompanion Companion = new ZtCompanion();
   public static final LazyValue lazyValues;

   static {
      CompositionDefaults initializer = new CompositionDefaults((byte)8);
      lazyValues = ConnectionState2.lazyOf(LazyMode.PUBLICATION, initializer);
   }
}
