package unnamed

/** A scope that hands values to whoever drives it, suspending until the value is taken. */
interface YieldScope {
    suspend fun yieldValue(value: Any?)
}
