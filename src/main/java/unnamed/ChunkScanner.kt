package unnamed

/**
 * Обходит элементы [InsertionOrderedSetView.W] по связному списку индексов, начиная с [InsertionOrderedSet.e],
 * и отдаёт каждый в последовательность, записывая текущий индекс в [ChunkScanIndexHolder.W].
 */
class ChunkScanner(
    private val sourceState: InsertionOrderedSetView,
    private val target: ChunkScanIndexHolder,
) {
    suspend fun SequenceScope<Any?>.scan() {
        val sb = sourceState.W
        val timestamps = sb.c
        // A start index of Int.MAX_VALUE yields nothing.
        var index = sb.e

        // Int.MAX_VALUE отмечает конец списка
        while (index != Int.MAX_VALUE) {
            // Next index is bits 31 to 61 of timestamps[index], read before yielding.
            val next = ((timestamps[index] shr 31) and 0x7fffffffL).toInt()
            target.W = index
            yield(sourceState.W.b[index])
            index = next
        }
    }
}
