package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that posts each command to the view so it runs on the view's next animation frame.
 */
public final class ViewPostExecutor implements Executor {

   public final AndroidComposeView view;

   public ViewPostExecutor(AndroidComposeView view) {
      this.view = view;
   }

   @Override
   public final void execute(Runnable command) {
      this.view.postOnAnimation(command);
   }
}
