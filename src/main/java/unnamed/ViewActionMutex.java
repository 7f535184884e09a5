package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** A coroutine mutex: one action runs at a time. */
public final class ViewActionMutex {
    public final Mutex mutex = MutexKt.Mutex(false);
}
