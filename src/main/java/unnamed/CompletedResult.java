/*
 * Holds a finished continuation's result together with an optional cancellation handler,
 * cancellation callback, idempotent-resume token and cancellation cause, as an immutable value
 * with field-wise equality. The mask constructor and `copy` let callers supply only some fields.
 * The constructor nulls the fields whose bits are set, while `copy` keeps the original's field for
 * a set bit and takes the argument otherwise. `copy` never alters `result`, `onCancellation` or
 * `idempotentResume`.
 */
package unnamed;

public final class CompletedResult {
   public final Object result;
   public final CancellationHandler cancelHandler;
   public final ComposableFunction onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;

   public CompletedResult(Object result, CancellationHandler cancelHandler, ComposableFunction onCancellation, Object idempotentResume, Throwable cancelCause) {
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   /**
    * Bits 2, 4 and 16 null `cancelHandler`, `onCancellation` and `cancelCause`, and
    * `idempotentResume` is always null here; for example, mask 6 keeps only `result` and
    * `cancelCause`.
    */
   public CompletedResult(Object result, CancellationHandler cancelHandler, ComposableFunction onCancellation, Throwable cancelCause, int mask) {
      this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
   }

   // a set mask bit keeps the original value
   public static CompletedResult copy(CompletedResult original, CancellationHandler cancelHandler, Throwable cancelCause, int mask) {
      // Only `cancelHandler` (bit 2) and `cancelCause` (bit 16) can change: mask 0 replaces both,
      // and mask 18 yields a copy equal to the original.
      Object result = original.result;
      CancellationHandler handler = (mask & 2) != 0 ? original.cancelHandler : cancelHandler;
      ComposableFunction onCancellation = original.onCancellation;
      Object idempotentResume = original.idempotentResume;
      Throwable cause = (mask & 16) != 0 ? original.cancelCause : cancelCause;
      return new CompletedResult(result, handler, onCancellation, idempotentResume, cause);
   }

   public String toString() {
      // Prints all five fields in declaration order, with null fields shown as null.
      return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
   }

   public int hashCode() {
      // Folds the field hashes in declaration order as `(((h0*31+h1)*31+h2)*31+h3)*31+h4`, with
      // each null field counting as 0; all-null fields give 0, matching the fields `equals`
      // compares.
      int causeHash = 0;
      Object value = this.result;
      int hash;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      hash = hash * 31;
      CancellationHandler handler = this.cancelHandler;
      int part;
      if (handler == null) {
         part = 0;
      } else {
         part = handler.hashCode();
      }

      hash = (hash + part) * 31;
      ComposableFunction cancellation = this.onCancellation;
      if (cancellation == null) {
         part = 0;
      } else {
         part = cancellation.hashCode();
      }

      hash = (hash + part) * 31;
      value = this.idempotentResume;
      if (value == null) {
         part = 0;
      } else {
         part = value.hashCode();
      }

      hash = (hash + part) * 31;
      Throwable cause = this.cancelCause;
      if (cause != null) {
         causeHash = cause.hashCode();
      }

      return hash + causeHash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedResult)) {
         return false;
      } else {
         CompletedResult that = (CompletedResult)other;
         // Fields are compared in declaration order, and the first difference returns false.
         if (!Checks.areEqual(this.result, that.result)) {
            return false;
         } else if (!Checks.areEqual(this.cancelHandler, that.cancelHandler)) {
            return false;
         } else if (!Checks.areEqual(this.onCancellation, that.onCancellation)) {
            return false;
         } else if (!Checks.areEqual(this.idempotentResume, that.idempotentResume)) {
            return false;
         } else if (!Checks.areEqual(this.cancelCause, that.cancelCause)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
