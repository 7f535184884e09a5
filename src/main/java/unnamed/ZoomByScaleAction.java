/*
 * Suspend action that multiplies the camera's current zoom by scale, keeps the product inside the
 * camera's zoom range, applies it and logs the call. create copies streamer and scale into a new
 * instance bound to a scope, and invoke builds that instance and runs its body at once. Any error
 * from the camera is caught and logged, and the body returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import android.util.Log;
import android.util.Range;

import com.pedro.encoder.input.sources.video.Camera2Source;

public final class ZoomByScaleAction extends RenderableLambda implements SuspendFunction2 {
   public Object scope;
   public final CameraController streamer;
   public final float scale;

   public ZoomByScaleAction(CameraController streamer, float scale, CompletionContinuation completion) {
      super(2, completion);
      this.streamer = streamer;
      this.scale = scale;
   }

   @Override
   public final CompletionContinuation create(Object value, CompletionContinuation completion) {
      ZoomByScaleAction action = new ZoomByScaleAction(this.streamer, this.scale, completion);
      action.scope = value;
      return action;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((ZoomByScaleAction)this.create((WrappedContextScope)first, CompletionContinuation.of((kotlin.coroutines.Continuation)second))).invokeSuspend(KotlinUnitHolder.a);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      Unit unit = KotlinUnitHolder.a;
      WrappedContextScope currentScope = (WrappedContextScope)this.scope;
      // A failed outcome passed in is rethrown before any camera work.
      ResultUtils.throwIfFailure(outcome);
      CameraController controller = this.streamer;
      float factor = this.scale;

      Object result;
      try {
         Camera2Source source = controller.getCameraSource();
         // Without a camera source or a zoom range nothing is changed and the result is still
         // Unit.
         if (source != null) {
            Range<Float> zoomRange = source.getZoomRange();
            if (zoomRange != null) {
               // For example, current zoom 2.0 and scale 1.5 request 3.0; with a range of 1.0 to
               // 2.5 the clamp sets 2.5.
               float requested = source.getZoom() * factor;
               Comparable lower = zoomRange.getLower();
               float min = ((Number)lower).floatValue();
               Comparable upper = zoomRange.getUpper();
               float max = ((Number)upper).floatValue();
               float zoom = MathUtils.clamp(requested, min, max);
               StringBuilder message = new StringBuilder("zoomByScale: calling setZoom(");
               message.append(zoom);
               message.append(')');
               Log.d("BrixStream", message.toString());
               source.setZoom(zoom);
               // A missing second log line shows that setZoom did not return normally.
               Log.d("BrixStream", "zoomByScale: setZoom returned");
            }
         }

         result = unit;
      } catch (Throwable error) {
         result = new Failure(error);
      }

      Throwable failure = ResultExceptionKt.exceptionOrNull(result);
      if (failure != null) {
         StringBuilder message = new StringBuilder("zoomByScale failed (scale=");
         message.append(factor);
         message.append(')');
         Log.e("BrixStream", message.toString(), failure);
      }

      return unit;
   }
}
