package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending fetch with a long argument and an optional extra, as a scrollable's settings hold it. */
public interface ExtrasConfig {
    Object fetch(long value, Object extra, Continuation continuation);
}
