package unnamed

/** Supplies a nested-scroll node's coroutine scope when its dispatcher needs one (kind 6). */
class CoroutineDispatcherProvider(private val node: NestedScrollNode, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = node.findCoroutineScope()
}
