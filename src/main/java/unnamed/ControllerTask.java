package unnamed;

import kotlin.Unit;

/** The block a quick button launches (kind 1): the camera preview is started again. */
public final class ControllerTask implements SuspendFunction2 {
    public final StreamController controller;
    public final byte kind;

    public ControllerTask(StreamController controller, Object completion, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    /** Runs to its end without suspending. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.startPreview();
        return Unit.INSTANCE;
    }
}
