package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The node of a pointerInput modifier (SuspendingPointerInputModifierNode). On the first event it
 * starts the handler in the node's scope with itself as the scope; gesture detectors then add
 * listeners that see every event in every pass. The handler restarts when the key or handler
 * changes, and stops when the node detaches.
 */
public final class PointerInputNode extends ModifierNode implements ModifierNode.Pointer, ExtraMarker {
    /** Receives the events of one pass; returns nothing. */
    public interface Listener {
        void onEvent(List<PointerInputChange> changes, SuspendStage pass, long size);

        void onCancel();
    }

    public Object key;
    public PointerInputEventHandler pointerInputEventHandler;
    private Job job;
    private final ArrayList<Listener> listeners = new ArrayList<>();
    public long size;
    /** The event the node received last. */
    public PointerEventList currentEvent = new PointerEventList(new ArrayList<>());

    public PointerInputNode(Object key, PointerInputEventHandler handler) {
        this.key = key;
        this.pointerInputEventHandler = handler;
    }

    public PointerInputEventHandler getPointerInputEventHandler() {
        return pointerInputEventHandler;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public float getDensity() {
        return isAttached ? requireLayoutNode().density.getDensity() : 1f;
    }

    @Override
    public float getFontScale() {
        return isAttached ? requireLayoutNode().density.getFontScale() : 1f;
    }

    /** Stops the running handler; the next event starts it again. */
    public void resetPointerInputHandler() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
        listeners.clear();
    }

    @Override
    public void onPointerEvent(List<PointerInputChange> changes, SuspendStage pass, long size) {
        this.size = size;
        currentEvent = new PointerEventList(new ArrayList<>(changes));
        if (job == null) {
            job = kotlinx.coroutines.BuildersKt.launch(getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.UNDISPATCHED, (scope, continuation) -> pointerInputEventHandler.invoke(this, continuation));
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onEvent(changes, pass, size);
        }
    }

    @Override
    public void onCancelPointerInput() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onCancel();
        }
    }

    @Override
    public void onDetach() {
        resetPointerInputHandler();
    }

    /** Suspends the calling handler until the node's job ends (the detectors work through listeners). */
    static Object awaitCancellation(Continuation continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }
}
