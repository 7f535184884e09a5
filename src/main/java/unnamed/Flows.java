package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** collectAsState under the name some callers use; see {@link FlowStateKt}. */
public final class Flows {
    private Flows() {
    }

    public static StateValueHolder collectAsState(StateFlow flow, Composer composer, int changed) {
        return FlowStateKt.collectAsState(flow, composer, changed);
    }
}
