package unnamed

/**
 * The scope a pointer-input block awaits events in (AwaitPointerEventScope), under its short
 * name: c awaits the next event in a pass, Z is the node's size, e() the extended touch
 * padding, f() the timeouts, j runs a block with a time limit (null when it runs out).
 */
interface vf3 {
    /** A node size; s0 is the packed int size (width high). */
    class NodeSize(@JvmField val s0: Long)

    /** Timeouts of gestures; d() is the long-press timeout in ms. */
    fun interface Timeouts {
        fun d(): Float
    }

    val Z: NodeSize

    suspend fun c(pass: fb2): db2

    fun e(): Long

    fun f(): Timeouts

    suspend fun <T> j(timeMillis: Long, block: suspend vf3.() -> T): T?
}
