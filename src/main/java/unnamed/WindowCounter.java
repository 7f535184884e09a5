/*
 * Tracks, for one stream, a running total and an acknowledged amount under the object's own lock,
 * and reports their difference as unacknowledged. `add` only ever increases both fields, and it
 * rejects negative increments and any state where the acknowledged amount exceeds the total.
 */
package unnamed;

public final class WindowCounter {
   public final int streamId;
   public long total;
   public long acknowledged;

   public WindowCounter(int streamId) {
      this.streamId = streamId;
   }

   public final synchronized long getUnacknowledged() {
      return this.total - this.acknowledged;
   }

   // mask bit 1 zeroes total, bit 2 zeroes acknowledged
   public static void add(WindowCounter counter, long total, long acknowledged, int mask) {
      if ((mask & 1) != 0) {
         total = 0L;
      }

      if ((mask & 2) != 0) {
         acknowledged = 0L;
      }

      synchronized (counter) {
         // Each increment must be non-negative; these two checks throw before either field
         // changes.
         if (total < 0L) {
            throw new IllegalStateException("Check failed.");
         }

         if (acknowledged < 0L) {
            throw new IllegalStateException("Check failed.");
         }

         counter.total += total;
         counter.acknowledged += acknowledged;
         // This check runs after both fields were updated, so a failing call leaves them changed:
         // with total 10 and acknowledged 8, adding 0 and 5 makes acknowledged 13 and then throws.
         if (counter.acknowledged > counter.total) {
            throw new IllegalStateException("Check failed.");
         }
      }
   }

   public String toString() {
      long total = this.total;
      long acknowledged = this.acknowledged;
      long unacknowledged = this.getUnacknowledged();
      int streamId = this.streamId;
      StringBuilder builder = new StringBuilder("WindowCounter(streamId=");
      builder.append(streamId);
      builder.append(", total=");
      builder.append(total);
      builder.append(", acknowledged=");
      builder.append(acknowledged);
      builder.append(", unacknowledged=");
      builder.append(unacknowledged);
      builder.append(")");
      return builder.toString();
   }
}
