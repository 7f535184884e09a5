package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Flow helpers (state flows as [Indicator], collecting a flow with a suspending action), merged
 * with small collection and packet helpers.
 */
object FlowBuilder {
    @JvmStatic
    fun stateFlow(initialValue: Any?): Indicator = Indicator(initialValue)

    @JvmStatic
    fun stateOf(initialValue: Any?): Indicator = Indicator(initialValue)

    /** Runs action (a suspend (value) -> Unit) for every value of flow until the flow completes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(flow: Flow<*>, action: Any) {
        val block = action as suspend (Any?) -> Unit
        flow.collect { block(it) }
    }

    @JvmStatic
    fun toArrayList(set: Set<*>): ArrayList<Any?> = ArrayList(set)

    /** The byte count of an encoded packet. */
    @JvmStatic
    fun sizeOf(packet: Packet): Long = packet.length.toLong()
}
