package unnamed;

import kotlinx.coroutines.JobSupport;

/** A kotlinx job (JobSupport) whose raw state can be read, e.g. to find why it failed. */
public class ResultCallbackImpl extends JobSupport implements Callback {
    public ResultCallbackImpl(boolean active) {
        super(active);
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    /** Completes the job with value as its result (CompletableDeferred.complete); false when it already was complete. */
    public final boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }
}
