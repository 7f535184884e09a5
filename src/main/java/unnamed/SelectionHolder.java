/*
 * Keeps the latest selection and calls the notifier with it only when a new event is not equal to
 * the stored one, so repeated equal events are ignored.
 */
package unnamed;

public final class SelectionHolder extends ModifierNode implements EventSink {
   public Callback0 notifier;
   public EventPayload selection;
   
   @Override
   public final void onEvent(final EventPayload selection) {
      if (!ObjectsUtil.areEqual(this.selection, selection)) {
         this.selection = selection;
         this.notifier.invoke(this.selection);
      }
   }
}
