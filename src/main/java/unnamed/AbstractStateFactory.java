/*
 * Turns value requests, built from a plain value or an error callback, into state holders, reusing
 * the caller's previous holder when it still fits. resolve checks the previous holder's kind and
 * either keeps it or builds a new mutable, error or plain value holder.
 */
package unnamed;

public abstract class AbstractStateFactory {
   public final StateStore store;

   public AbstractStateFactory(ZeroArgFunction owner) {
      this.store = new StateStore(owner);
   }

   public ValueRequest createFromValue(Object value) {
      return new ValueRequest(this, value, value == null, null, null, true);
   }

   public StateResult getStore() {
      return this.store;
   }

   public final ValueRequest createFromError(Callback0 error) {
      return new ValueRequest(this, null, false, null, error, false);
   }

   // Reuses the previous holder when it still fits the request, otherwise creates a new one.
   public final StateResult resolve(ValueRequest valueRequest, StateResult previous) {
      StateResult reused = null;
      // A mutable holder is kept only for a forced request, and its value is overwritten in place
      // instead of being replaced.
      if (previous instanceof MutableValueState) {
         if (valueRequest.forceCreate) {
            MutableValueState mutableState = (MutableValueState) previous;
            reused = mutableState;
            mutableState.state.setValue(valueRequest.getValue());
         }
      } else if (previous instanceof ValueState) {
         // A plain holder is kept only for an unforced request whose value matches per
         // ObjectsUtil.equal.
         if ((valueRequest.useExisting || valueRequest.initialValue != null) && !valueRequest.forceCreate) {
            Object value = valueRequest.getValue();
            ValueState vs = (ValueState) previous;
            if (ObjectsUtil.equal(value, vs.value)) {
               reused = vs;
            }
         }
      } else if (previous instanceof ErrorState) {
         ErrorState errorState = (ErrorState) previous;
         // Error holders match by callback identity, not equality.
         if (valueRequest.error == errorState.error) {
            reused = errorState;
         }
      }

      if (reused == null) {
         if (valueRequest.forceCreate) {
            Object initialValue = valueRequest.initialValue;
            StatePolicy policy = valueRequest.policy;
            // A missing policy falls back to StatePolicy.DEFAULT.
            StatePolicy effectivePolicy = policy == null ? StatePolicy.DEFAULT : policy;
            return new MutableValueState(new StateValueHolder(initialValue, effectivePolicy));
         }
         Callback0 error = valueRequest.error;
         if (error != null) {
            return new ErrorState(error);
         }
         return new ValueState(valueRequest.getValue());
      }
      return reused;
   }
}
