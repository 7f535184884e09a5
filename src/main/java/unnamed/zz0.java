package unnamed;

import kotlinx.coroutines.JobKt;

/** rememberCoroutineScope's scope: cancelled when the slot that holds it is forgotten. */
public final class zz0 implements o70, TaskScope, Composer.RememberObserver {
    private final d70 context;

    private zz0(d70 context) {
        this.context = context;
    }

    /** A new scope for the composition of composer; the caller remembers it. */
    public static zz0 n(Composer composer) {
        return new zz0(d70.of(Composer.of(composer).composition.recomposer.newEffectScope().getCoroutineContext()));
    }

    @Override
    public d70 g() {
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
