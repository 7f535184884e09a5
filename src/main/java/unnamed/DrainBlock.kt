package unnamed

/** The block of a drain sequence: it yields each element its builder's channel holds now. */
class DrainBlock(@JvmField val builder: SequenceBuilder, @JvmField val continuation: Any?) {
    fun drain(): List<Any?> {
        val items = ArrayList<Any?>()
        while (true) {
            val result = builder.channel.tryReceive()
            if (!result.isSuccess) break
            items.add(result.getOrNull())
        }
        return items
    }
}
