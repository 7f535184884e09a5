/*
 * Runs one of six one-shot actions on `arg` as a two-argument suspend lambda, with the `kind` byte
 * choosing the action. The actions are: send an HTTP DELETE to a URL built from a client's server
 * config, read a value from an input, set an activity window's preferred refresh rate to 60,
 * create a text classification session, switch the camera, or stop a streamer. `invoke` first
 * calls `create`, which copies `arg` and `kind` into a fresh instance bound to the completion. It
 * then runs that instance's `invokeSuspend` with the unit value. Any throwable from a branch
 * leaves through `sneakyThrow` with its original type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import com.pedro.encoder.input.sources.video.Camera2Source;
import com.pedro.library.base.StreamBase;

import java.util.LinkedHashMap;

public final class ActionContinuation
  extends RenderableLambda
  implements TwoArgFunction
{
   /**
    * Chooses the action: 0 switches the camera, 1 creates a classification session, 2 stops the
    * stream, 3 sets the refresh rate, 4 reads input, and 5 or any other value sends the DELETE
    * request.
    */
   public final byte kind;
   /**
    * Its runtime type must match `kind`, because `create` and `invokeSuspend` cast it without
    * checking; a mismatch ends in ClassCastException.
    */
   public final Object arg;
   
   public ActionContinuation(final Object arg, final TaskContinuation continuation, final byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.arg = arg;
   }
   
   /** The same with the completion as the coroutine library hands it over. */
   public ActionContinuation(final Object arg, final CompletionContinuation continuation, final byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.arg = arg;
   }

   /**
    * Returns a new instance bound to the given completion with the same arg and kind; the receiver
    * `o` is not used. Any kind outside 0–4 is rebuilt as kind 5, which `invokeSuspend` handles in
    * its default branch.
    */
   @Override
   public final TaskContinuation create(final Object o, final CompletionContinuation continuation) {
      final Object a = this.arg;
      switch(kind) {
         default: {
            return (TaskContinuation)(new ActionContinuation((WhipClient)a, continuation, (byte) 5));
         }
         case 2: {
            return (TaskContinuation)new ActionContinuation((SrtlaStreamer) a, continuation, (byte) 2);
         }
         case 1: {
            return (TaskContinuation)new ActionContinuation((TextClassifierRequest) a, continuation, (byte) 1);
         }
         case 0: {
            return (TaskContinuation)(new ActionContinuation((CameraController) a, continuation, (byte) 0));
         }
         case 3: {
            return (TaskContinuation)(new ActionContinuation((Activity)a, continuation, (byte) 3));

         }
         case 4: {
            return (TaskContinuation)(new ActionContinuation((InputHolder) a, continuation, (byte) 4));
         }
      }
   }
   
   /**
    * Each kind builds a fresh instance through `create` and runs it at once with the unit value.
    * Kinds 0 and 2 return unit whatever `invokeSuspend` gives back; the others return that result,
    * so kind 4 yields the Integer it read.
    */
   @Override
   public final Object invoke(final Object o, final Object o2) {
      switch (kind) {
         default: {
            return ((ActionContinuation) create(o, CompletionContinuation.of((kotlin.coroutines.Continuation) o2))).invokeSuspend(UnitResult.INSTANCE);
         }
         case 0:
            ((ActionContinuation) create(o, CompletionContinuation.of((kotlin.coroutines.Continuation) o2))).invokeSuspend(UnitResult.INSTANCE);
            return UnitResult.INSTANCE;
         case 1:
            return ((ActionContinuation) create(o, CompletionContinuation.of((kotlin.coroutines.Continuation) o2))).invokeSuspend(UnitResult.INSTANCE);
         case 2:
            ((ActionContinuation) create(o, CompletionContinuation.of((kotlin.coroutines.Continuation) o2))).invokeSuspend(UnitResult.INSTANCE);
            return UnitResult.INSTANCE;
         case 3:
            return ((ActionContinuation) create(o, CompletionContinuation.of((kotlin.coroutines.Continuation) o2))).invokeSuspend(UnitResult.INSTANCE);
         case 4:
            return ((ActionContinuation) create(o, CompletionContinuation.of((kotlin.coroutines.Continuation) o2))).invokeSuspend(UnitResult.INSTANCE);
      }
   }
   
   @Override
   public final Object invokeSuspend(final Object o) {
      try {
         switch (this.kind) {
            default: {
               // Rethrows if the resumed value is a failure, so a failed resume stops the action
               // before any work; every other branch starts the same way.
               ComposeHelpers.throwIfFailure(o);
               final WhipClient client = (WhipClient)this.arg;
               final ServerConfig config = client.stunProtocol;
               String url = config.customUrl;
               if (url != null) {
                  if (!StringChecks.startsWith(url, "http", true)) {
                     final String scheme = config.secure ? "https" : "http";
                     final String host = config.getHost();
                     final int port = config.port;
                     final String path = StringOps.stripLeading("/", url);
                     url = StringConcat.appendAndBuild(new StringBuilder(scheme).append("://").append(host).append(":").append(port), "/", path);
                  }
               } else {
                  final String scheme = config.secure ? "https" : "http";
                  final String host = config.getHost();
                  final int port = config.port;
                  final String path = config.path;
                  url = StringConcat.appendAndBuild(new StringBuilder(scheme).append("://").append(host).append(":").append(port), "/", path);
               }

               // The bearer header is added only when the token is non-null and non-empty and auth
               // is enabled; otherwise the request carries no headers.
               final LinkedHashMap headers = new LinkedHashMap<>();
               final String token = config.token;
               if (token != null && token.length() != 0) {
                  if (config.authEnabled) {
                     headers.put("Authorization", "Bearer " + config.token);
                  }
               }

               // Sends the DELETE with a null body, the config's secure flag and its connect
               // options, and returns whatever HttpRequests.request returns.
               return HttpRequests.request(url, "DELETE", headers, null, config.secure, config.connectOptions);
            }
            case 4: {
               ComposeHelpers.throwIfFailure(o);
               // Reads from the holder's `input(1)` and returns the read value boxed as an
               // Integer.
               final int read = ((InputHolder)this.arg).input(1).read();
               return new Integer(read);
            }
            case 3: {
               ComposeHelpers.throwIfFailure(o);
               // The refresh rate is set only on API level 30 and above. Below that, or for a null
               // activity or window, the action changes nothing and returns unit.
               if (Build.VERSION.SDK_INT >= 30) {
                  final Activity activity = (Activity)this.arg;
                  if (activity != null) {
                     Window window = activity.getWindow();
                     if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // The attributes must be written back with setAttributes, because changing
                        // the returned LayoutParams alone does not update the window.
                        attributes.preferredRefreshRate = 60.0F;
                        window.setAttributes(attributes);
                     }
                  }
               }

               return UnitResult.INSTANCE;
            }
            case 1: {
               ComposeHelpers.throwIfFailure(o);
               final TextClassifierRequest request = (TextClassifierRequest)this.arg;
               final Context context = request.context;
               final ViewKind viewKind = request.viewKind;
               final TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
               final String widgetType;
               // Maps the view kind's ordinal to the widget type, 0 to "edittext" and 1 to
               // "textview"; any other ordinal ends in Check.noMatchingBranch.
               switch (viewKind.ordinal()) {
                  default: {
                     Check.noMatchingBranch();
                     return null;
                  }
                  case 1: {
                     widgetType = "textview";
                     break;
                  }
                  case 0: {
                     widgetType = "edittext";
                     break;
                  }
               }

               final TextClassificationContext classificationContext = (new TextClassificationContext.Builder(context.getPackageName(), widgetType)).build();
               // The new session is stored on the request as well as returned, so the request
               // keeps it for later use.
               return request.session = manager.createTextClassificationSession(classificationContext);
            }
            case 0: {
               ComposeHelpers.throwIfFailure(o);
               final CameraController camera = (CameraController)this.arg;
               Log.d("BrixStream", "switchCamera: calling Camera2Source.switchCamera()");
               // Exceptions from switching or applying the source are logged and sent to the
               // camera's listener as an ExceptionTask of kind 18 instead of propagating; the
               // action still returns unit.
               try {
                  // When there is no current source, nothing is switched or applied.
                  final Camera2Source source = camera.currentSource();
                  if (source != null) {
                     source.switchCamera();
                  }

                  if (source != null) {
                     // The switched source is handed back to the controller after switchCamera
                     // returns.
                     camera.applySource(source);
                  }

                  Log.d("BrixStream", "switchCamera: returned");
               } catch (Exception e) {
                  Log.e("BrixStream", "switchCamera failed", e);
                  camera.listener.dispatch(new ExceptionTask(e, (byte)18));
               }
               return UnitResult.INSTANCE;
            }
            case 2: {
               ComposeHelpers.throwIfFailure(o);
               StreamBase streamer = ((SrtlaStreamer)this.arg).streamer;
               // Stops only while streaming, and any exception from stopStream is swallowed, so a
               // failed stop still completes with unit.
               if (streamer.isStreaming()) {
                  try {
                     streamer.stopStream();
                  } catch (Exception ignored) {
                  }
               }
               return UnitResult.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the throwable unchanged, checked ones included, so callers see the original
         // type rather than a wrapper.
         throw sneakyThrow(thrown);
      }
   }

   // Lets checked exceptions pass without being declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
      // RuntimeException return type only lets callers write `throw`.
      throw (T) thrown;
   }
}
