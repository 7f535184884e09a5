package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The suspend block a view action runs under its controller's mutex (kind 0): shows the floating
 * toolbar for the request and suspends until it goes away (ViewActionContinuation.kt).
 */
public final class ViewActionContinuation implements Function1<Object, Object> {
    public final ActionModeController controller;
    public final ActionSession request;
    public final byte kind;

    public ViewActionContinuation(ActionModeController controller, ActionSession request, Continuation continuation, byte kind) {
        this.controller = controller;
        this.request = request;
        this.kind = kind;
    }

    /** Runs the block with continuation; COROUTINE_SUSPENDED while the toolbar is up. */
    @Override
    public Object invoke(Object continuation) {
        if (kind != 0) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        Function1 block = ViewActionContinuationKt.showActionModeBlock(controller, (ToolbarRequest) request);
        return block.invoke(continuation);
    }
}
