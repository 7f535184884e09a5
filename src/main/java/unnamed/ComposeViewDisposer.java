package unnamed;

import android.view.View;

/**
 * The composition of a ComposeView, tied to the lifecycle found in the view tree
 * (WrappedComposition): content is composed once the lifecycle is CREATED, with the Android
 * composition locals provided around it, and the composition is disposed on ON_DESTROY.
 */
public final class ComposeViewDisposer implements ResultCallback {
    public final AndroidComposeView owner;
    public final CompositionHost composition;
    public final LifecycleOwner lifecycleOwner;
    public final StateOwner savedStateOwner;
    /** The content: a function of the composer and the change flags. */
    public Object content;
    public LifecycleTracker lifecycle;
    public boolean disposed;

    public ComposeViewDisposer(AndroidComposeView owner, CompositionHost composition, LifecycleOwner lifecycleOwner, StateOwner savedStateOwner) {
        this.owner = owner;
        this.composition = composition;
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateOwner = savedStateOwner;
    }

    /** The owner view (the composition's view). */
    public final AndroidComposeView getView() {
        return owner;
    }

    public final void setContent(Object content) {
        if (disposed) {
            return;
        }
        this.content = content;
        if (lifecycle == null) {
            // Adding the observer replays ON_CREATE when the owner is already created, which
            // comes back here with lifecycle set.
            lifecycle = lifecycleOwner.getLifecycle();
            lifecycle.addObserver(this);
        } else if (lifecycle.currentState.isAtLeast(LifecycleStage.CREATED)) {
            composition.setContent(withLocals(content));
        }
    }

    private Object withLocals(Object content) {
        View view = owner;
        ValueRequest[] values = {
                AndroidLocals.context.provides(view.getContext()),
                AndroidLocals.LOCAL_VIEW.provides(owner),
                AndroidLocals.lifecycleOwner.provides(lifecycleOwner),
                AndroidLocals.savedStateRegistryOwner.provides(savedStateOwner),
                AndroidLocals.configuration.provides(view.getResources().getConfiguration()),
                CompositionLocals.localDensity.provides(owner.getDensity()),
                CompositionLocals.localLayoutDirection.provides(owner.getNodeLayoutDirection()),
                CompositionLocals.localViewConfiguration.provides(new TouchConfig(android.view.ViewConfiguration.get(view.getContext()))),
        };
        return (SuspendFunction2) (composer, changed) -> {
            LocalProviders.provide(values, content, (Composer) composer, ((Integer) changed) << 3);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public final void onResult(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !disposed && content != null) {
            setContent(content);
        }
    }

    public final void dispose() {
        if (!disposed) {
            disposed = true;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            composition.dispose();
        }
    }
}
