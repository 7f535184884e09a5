package unnamed

// Yields the full slots of an open-addressing hash table: entries (0), keys (1), set elements (2) or values (3)
class SwissTableIterator(
    private val source: Any,
    private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    /** The form the Java side builds it in (source, completion, kind). */
    constructor(source: Any, completion: Any?, kind: Byte) : this(source, kind)

    private val block: suspend Collector.() -> Unit = { yieldAll() }

    /** Runs as the suspend block of a sequence: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

    suspend fun Collector.yieldAll() {
        when (kind.toInt()) {
            0 -> {
                val entries = source as MapEntries
                forEachFullSlot(entries.map.metadata) { index ->
                    val table = entries.map
                    yield(KeyValue(table.keys[index], table.values[index], 1))
                }
            }
            1 -> {
                val table = (source as MapEntries).map
                val keys = table.keys
                forEachFullSlot(table.metadata) { index ->
                    yield(keys[index])
                }
            }
            2 -> {
                val set = (source as SetView).set
                val elements = set.elements
                forEachFullSlot(set.metadata) { index ->
                    yield(elements[index])
                }
            }
            else -> {
                val table = (source as TableHolder).table as HashTable
                val values = table.values
                forEachFullSlot(table.metadata) { index ->
                    yield(values[index])
                }
            }
        }
    }

    // Walks the control bytes group by group and passes the index of every full slot to [action]
    private inline fun forEachFullSlot(metadata: LongArray, action: (Int) -> Unit) {
        // The final element of metadata is never visited.
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skip groups in which every slot is empty or deleted
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                // Every group scans 8 bytes except the one at lastIndex, which scans 7: there (i -
                // lastIndex).inv() is -1, and ushr 31 gives 1.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A byte below 128 has its high bit clear and marks a full slot.
                    if ((slot and 0xffL) < 128L) {
                        // Each Long holds eight slots, so group 2, byte 3 is slot 19.
                        action((i shl 3) + j)
                    }
                    slot = slot shr 8
                }
                // Only the group at lastIndex is shortened, so scanning stops after it.
                if (bitCount != 8) {
                    return
                }
            }
        }
    }
}
