package unnamed;

import kotlinx.coroutines.JobKt;

/** rememberCoroutineScope's scope: cancelled when the slot that holds it is forgotten. */
public final class RememberedCoroutineScope implements WrappedContextScope, TaskScope, Composer.RememberObserver {
    private final WrappedCoroutineContext context;

    private RememberedCoroutineScope(WrappedCoroutineContext context) {
        this.context = context;
    }

    /** A new scope for the composition of composer; the caller remembers it. */
    public static RememberedCoroutineScope n(Composer composer) {
        return new RememberedCoroutineScope(WrappedCoroutineContext.of(Composer.of(composer).composition.recomposer.newEffectScope().getCoroutineContext()));
    }

    @Override
    public WrappedCoroutineContext g() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context.context, null);
    }
}
