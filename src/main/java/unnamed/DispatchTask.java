/*
 * Task that sets the stream controller's output path to the scene widget's id when it runs.
 */
package unnamed;

import app.brix.core.SceneWidget;

public final class DispatchTask implements Task {
    public final byte kind;
    public final StreamController target;
    public final SceneWidget source;

    public DispatchTask(StreamController streamController, SceneWidget sceneWidget, byte b) {
        this.kind = b;
        this.target = streamController;
        this.source = sceneWidget;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        SceneWidget sceneWidget = this.source;
        StreamController streamController = this.target;
        // Every kind, including 0, ends in the same setOutputPath call with the widget id.
        switch (b) {
            case 0:
                streamController.setOutputPath(sceneWidget.id);
                return;
            default:
                streamController.setOutputPath(sceneWidget.id);
                return;
        }
    }
}
