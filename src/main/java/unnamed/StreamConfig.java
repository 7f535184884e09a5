/*
 * Callback that stores every argument of SettingsIconButton.render and, when invoked, calls it
 * again with those values and the composer from its first argument, then returns Unit. Both flag
 * words pass through mb2.D before the call.
 */
package unnamed;

public final class StreamConfig implements SuspendFunction2 {
   public final ContextElementBase source;
   public final ZeroArgFunction target;
   public final boolean enabled;
   public final Provider options;
   public final MaterialTextStyle relay;
   public final long timeoutMs;
   public final Reference clock;
   public final EightLongKey listener;
   public final Policy policy;
   public final BorderStrokeValue filter;
   public final float ratio;
   public final ContainerScope sink;
   public final int flagsA;
   public final int flagsB;

   public StreamConfig(ContextElementBase source, ZeroArgFunction target, boolean enabled, Provider options, MaterialTextStyle relay, long timeoutMs, Reference clock, EightLongKey listener, Policy policy, BorderStrokeValue filter, float ratio, ContainerScope sink, int flagsA, int flagsB) {
      this.source = source;
      this.target = target;
      this.enabled = enabled;
      this.options = options;
      this.relay = relay;
      this.timeoutMs = timeoutMs;
      this.clock = clock;
      this.listener = listener;
      this.policy = policy;
      this.filter = filter;
      this.ratio = ratio;
      this.sink = sink;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   /**
    * p2 is ignored, and p1 must be a ComposerBase or the cast fails.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      ComposerBase composer = (ComposerBase)p1;
      // Bit 1 is forced on in flagsA first, so 6 becomes 7 and 7 stays 7; flagsB goes in
      // unchanged.
      int changed = mb2.D(this.flagsA | 1);
      int changedDefault = mb2.D(this.flagsB);
      SettingsIconButton.render(this.source, this.target, this.enabled, this.options, this.relay, this.timeoutMs, this.clock, this.listener, this.policy, this.filter, this.ratio, this.sink, composer, changed, changedDefault);
      return KotlinUnitHolder.a;
   }
}
