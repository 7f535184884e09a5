package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx SupervisorJob(): a job whose children fail independently. */
public final class SupervisorJobShortcut {
    private SupervisorJobShortcut() {
    }

    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }
}
