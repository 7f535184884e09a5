/*
 * Lifecycle observer whose kind selects the reaction: kind 0 toggles a FocusState's active flag on
 * start and stop, and any other kind starts a shutdown thread when the Context is destroyed for
 * real and nothing is capturing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class LifecycleHandler implements ResultCallback {
   public final byte kind;
   public final Object target;

   public LifecycleHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onResult(LifecycleOwner owner, LifecycleEvent event) {
      byte currentKind = this.kind;
      Object currentTarget = this.target;
      switch(currentKind) {
      case 0:
         FocusState focusState = (FocusState)currentTarget;
         if (event == LifecycleEvent.ON_START) {
            focusState.active = true;
         } else if (event == LifecycleEvent.ON_STOP) {
            focusState.active = false;
         }
         break;
      default:
         Context context = (Context)currentTarget;
         if (event == LifecycleEvent.ON_DESTROY) {
            Activity activity = context instanceof Activity ? (Activity)context : null;
            // a configuration change is not a real shutdown
            if (activity == null || !activity.isChangingConfigurations()) {
               StreamController controller = AppSingleton.INSTANCE.getStreamController();
               // A missing controller counts as not capturing, so shutdown still runs; a context
               // that is not an Activity skips the configuration check.
               if (controller == null || !controller.isCapturing()) {
                  Thread thread = new Thread(new ShutdownTask((byte)1));
                  thread.start();
               }
            }
         }
      }

   }
}
