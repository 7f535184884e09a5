/*
 * Maps an EffectScope to a new DispatchTask built from the stored controller and filter state. The
 * variant picks the task's byte argument.
 */
package unnamed;

import app.brix.core.SceneWidget;

public final class ResultMapper implements Function {
    public final byte variant;
    public final StreamController controller;
    public final SceneWidget filterState;

    public ResultMapper(StreamController controller, SceneWidget filterState, byte variant) {
        this.variant = variant;
        this.controller = controller;
        this.filterState = filterState;
    }

    @Override
    public final Object apply(Object value) {
        byte variant = this.variant;
        SceneWidget filterState = this.filterState;
        StreamController controller = this.controller;
        // A value that is not an EffectScope throws ClassCastException; a null one passes the cast
        // but then throws NullPointerException at getClass.
        EffectScope scope = (EffectScope) value;
        switch (variant) {
            case 0:
                scope.getClass();
                // Variant 0 gives a task with byte 1, and any other variant gives byte 0.
                return new DispatchTask(controller, filterState, (byte) 1);
            default:
                scope.getClass();
                return new DispatchTask(controller, filterState, (byte) 0);
        }
    }
}
