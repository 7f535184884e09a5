package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;

/**
 * Runs view actions through a ViewActionMutex, with show, hide and lazy callbacks bound to this controller.
 */
public final class ActionModeController implements ViewActionRunner {
    public final View anchorView;
    public ActionMode actionMode;
    public final Callback0 scope;
    public DispatchRunnable2 callbackState;
    public final ZeroArgFunction onStop;
    public final ViewActionMutex mutex;
    public final LazyRunner lazyRunner;
    public final ActionCallback showAction;
    public final ActionCallback hideAction;
    public Runnable pendingHide;
    /** Replaces the toolbar callback before it is shown; null keeps it. */
    public kotlin.jvm.functions.Function1<ActionModeCallback, ActionModeCallback> callbackTransform;
    /** A show posted to the view's thread and not run yet. */
    public ShowActionModeRunnable pendingShow;
    /** A finish posted to the view's thread and not run yet. */
    public FinishActionModeRunnable pendingFinish;
    /** Told when the toolbar goes away; it runs onStop. */
    public final DismissListener dismissListener = () -> ActionModeController.this.onStop.invoke();

    /** Told when the toolbar goes away. */
    public interface DismissListener {
        void onDismissed();
    }

    public ActionModeController(View view, Callback0 scope, ZeroArgFunction onStop) {
        this.anchorView = view;
        this.scope = scope;
        this.onStop = onStop;
        this.mutex = new ViewActionMutex();
        this.lazyRunner = new LazyRunner(new ActionCallback(this, (byte)0));
        this.showAction = new ActionCallback(this, (byte)1);
        this.hideAction = new ActionCallback(this, (byte)2);
    }

    /** The view the toolbar is shown over. */
    public final View getView() {
        return anchorView;
    }

    @Override
    public final Object perform(ActionSession actionScope, RenderableLambda continuation) {
        ViewActionContinuation block = new ViewActionContinuation(this, actionScope, null, (byte)0);
        ViewActionMutex mutex = this.mutex;
        // A null ViewActionMutex throws NullPointerException here.
        mutex.getClass();
        // The block is wrapped with this controller's ViewActionMutex in a GuardedAction and run by
        // ConnectionState2.runScoped.
        Object result = ConnectionState2.runScoped(new GuardedAction(mutex, block, null, (byte)0), continuation);
        // The suspension marker is passed up so the caller suspends. Any completed result is
        // reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
