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
}
