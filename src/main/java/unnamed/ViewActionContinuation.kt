/*
 * Shows a floating toolbar on a view and suspends until its result holder completes. The action
 * mode is started directly on the view's own thread, or otherwise posted there. The finally block
 * then notifies the dismiss listener, finishes the mode and clears the controller's fields. The
 * second block publishes a session in the host's state only for as long as it awaits.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

fun showActionModeBlock(
    controller: ActionModeController,
    request: ToolbarRequest,
): suspend () -> Unit = block@{
    val view = controller.view
    val resultHolder = ResultHolder()
    var callback = ActionModeCallback(
        resultHolder,
        ToolbarRequestAction(controller, request, 0.toByte()),
        ToolbarRequestAction(controller, request, 1.toByte()),
        view
    )
    // The transform may replace the callback.
    controller.callbackTransform?.invoke(callback)?.let { callback = it }

    // The action mode has to be started on the view's own thread
    if (Looper.myLooper() != view.handler?.looper) {
        // The pending runnable is reused, so only one instance is ever posted; the line that
        // removes pending callbacks can still withdraw it.
        val show = controller.pendingShow
            ?: ShowActionModeRunnable(controller, callback, resultHolder, 0.toByte()).also { controller.pendingShow = it }
        view.post(show)
    } else {
        val mode = view.startActionMode(ActionModeCallbackWrapper(callback), ActionMode.TYPE_FLOATING)
            ?: return@block
        controller.actionMode = mode
    }

    try {
        resultHolder.completion.await()
    } finally {
        controller.dismissListener.onDismissed()
        if (Looper.myLooper() != view.handler?.looper) {
            val finish = controller.pendingFinish
                ?: FinishActionModeRunnable(controller, 4.toByte()).also { controller.pendingFinish = it }
            view.post(finish)
        } else {
            controller.actionMode?.finish()
        }
        controller.pendingShow?.let { view.removeCallbacks(it) }
        controller.actionMode = null
    }
}

fun showSessionBlock(
    host: ToolbarHost,
    session: ToolbarSession,
): suspend () -> Unit = {
    val sessionState = host.sessionState
    try {
        sessionState.value = session
        session.completion.await()
    } finally {
        // The session is cleared on cancellation too.
        sessionState.value = null
    }
}
