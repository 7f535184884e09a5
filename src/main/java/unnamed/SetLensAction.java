/*
 * Runs as a coroutine block that points a camera source at a given camera id and can also zoom it.
 * create copies the controller, id, source and zoom into a fresh instance for a new continuation.
 * invoke builds that instance and runs its body at once, and invokeSuspend does the camera work.
 */
package unnamed;

import android.util.Log;

import com.pedro.encoder.input.sources.video.Camera2Source;
import com.pedro.encoder.input.video.CameraHelper;

public final class SetLensAction extends RenderableLambda implements SuspendFunction2 {
    public final CameraController controller;
    public final String cameraId;
    public final Camera2Source camera;
    public final float zoom;

    public SetLensAction(
            CameraController controller,
            String cameraId,
            Camera2Source camera,
            float zoom,
            CompletionContinuation continuation
    ) {
        super(2, continuation);
        this.controller = controller;
        this.cameraId = cameraId;
        this.camera = camera;
        this.zoom = zoom;
    }

    @Override
    public final CompletionContinuation create(Object scope, CompletionContinuation continuation) {
        // The scope argument is not kept, and each run gets its own copy.
        return new SetLensAction(this.controller, this.cameraId, this.camera, this.zoom, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A launched action is given the coroutine library's own continuation, not always a CompletionContinuation.
        return ((SetLensAction)this.create((WrappedContextScope)scope, CompletionContinuation.of((kotlin.coroutines.Continuation)continuation))).invokeSuspend(KotlinUnitHolder.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float targetZoom = this.zoom;
        Camera2Source source = this.camera;
        // The resumed result passes through ComposeHelpers.throwIfFailure before any camera call.
        ComposeHelpers.throwIfFailure(result);
        CameraController controller = this.controller;
        controller.getClass();
        String id = this.cameraId;
        Log.d("LiveCast", "setLens: calling openCameraId(" + id + ")");

        try {
            // A source that does not face back is switched and handed to the controller again
            // before the id is opened.
            if (source.getCameraFacing() != CameraHelper.Facing.BACK) {
                Log.d("LiveCast", "setLens: on front camera — flipping to back first");
                source.switchCamera();
                controller.applyCamera(source);
            }

            source.openCameraId(id);
            Log.d("LiveCast", "setLens: openCameraId returned");

            // Zoom is set only above 1.0: 2.5 calls setZoom(2.5), while 1.0 or less makes no call.
            if (targetZoom > 1.0f) {
                Log.d("LiveCast", "setLens: calling setZoom(" + targetZoom + ")");
                source.setZoom(targetZoom);
                Log.d("LiveCast", "setLens: setZoom returned");
            }
        } catch (Exception e) {
            Log.e("LiveCast", "setLens failed (cameraId=" + id + ", zoom=" + targetZoom + ")", e);
        }

        return KotlinUnitHolder.a;
    }
}
