/*
 * Wraps another animation spec and shifts it later in time by a fixed number of milliseconds.
 * Value and velocity queries before the delay return the passed-in start value and velocity; after
 * it they go to the wrapped spec with the delay subtracted from time. getDelayedValue adds the
 * delay to the wrapped spec's result, and equality and hashing combine both fields.
 */
package unnamed;

public final class DelayedEasing implements VectorizedSpec {
   public final long delayMillis;
   public final VectorizedSpec delegate;

   public DelayedEasing(VectorizedSpec delegate, long delayMillis) {
      this.delegate = delegate;
      this.delayMillis = delayMillis;
   }

   @Override
   public final boolean isInfinite() {
      return this.delegate.isInfinite();
   }

   @Override
   public final long getDelayedValue(AnimVector from, AnimVector to, AnimVector velocity) {
      // Example: the wrapped spec returns 300 and the delay is 100, so this returns 400.
      return this.delegate.getDelayedValue(from, to, velocity) + this.delayMillis;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof DelayedEasing) {
         DelayedEasing that = (DelayedEasing) other;
         // Two instances are equal only when both the delay and the wrapped spec match, which is
         // the same pair hashCode mixes.
         if (that.delayMillis == this.delayMillis && Images.areEqual(that.delegate, this.delegate)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode() * 31 + Long.hashCode(this.delayMillis);
   }

   @Override
   public final AnimVector getValue(long time, AnimVector from, AnimVector to, AnimVector velocity) {
      long delay = this.delayMillis;
      // Before the delay ends, the start value is returned unchanged. Afterwards the delegate
      // sees shifted time: delay 100 at time 250 reads 150.
      return time < delay ? from : this.delegate.getValue(time - delay, from, to, velocity);
   }

   @Override
   public final AnimVector getVelocity(long time, AnimVector from, AnimVector to, AnimVector velocity) {
      long delay = this.delayMillis;
      // Mirrors getValue: before the delay ends, the velocity given by the caller is returned as
      // is.
      return time < delay ? velocity : this.delegate.getVelocity(time - delay, from, to, velocity);
   }
}
