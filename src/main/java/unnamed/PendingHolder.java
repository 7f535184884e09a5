package unnamed;

import kotlin.jvm.functions.Function0;

/** Holds a callback still to run, or null. */
public final class PendingHolder {
    public Function0 pending;
}
