package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine mutex (kotlinx Mutex), created locked when locked is true. */
class FlowCollector2(locked: Boolean) : Mutex by Mutex(locked)
