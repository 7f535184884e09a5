package unnamed

/**
 * Отдаёт в последовательность значения из [source], пока тот не вернёт null.
 */
class PollingEmitter<T : Any>(private val source: () -> T?) {

    suspend fun SequenceScope<T>.emitAll() {
        // A null from source ends the sequence and is never yielded.
        do {
            val value = source()
            if (value != null) {
                yield(value)
            }
        } while (value != null)
    }
}
