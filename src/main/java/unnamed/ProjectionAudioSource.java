/*
 * Three audio source choices, plus a companion and a LAZY holder made by ConnectionState2.lazy in
 * PUBLICATION mode.
 */
package unnamed;

public enum ProjectionAudioSource {
   MIC,
   INTERNAL,
   BOTH;
   public static final AudioSourceCompanion Companion;
   public static final ui1 LAZY;

   static {
      Companion = new AudioSourceCompanion();
      LazyInitializer initializer = new LazyInitializer((byte)10);
      LAZY = ConnectionState2.lazy(LazyMode.PUBLICATION, initializer);
   }
}
