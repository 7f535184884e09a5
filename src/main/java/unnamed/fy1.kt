package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine mutex (kotlinx Mutex): d locks it, suspending until it is free; f(owner) unlocks it. */
class fy1 @JvmOverloads constructor(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    suspend fun d() = mutex.lock(null)

    fun f(owner: Any?) = mutex.unlock(owner)
}
