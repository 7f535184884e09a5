package unnamed

/** A merged pointer block picked by kind; kind 1 awaits the next event of the Main pass. */
class AwaitEventBlock(private val arity: Int, private val continuation: Any?, private val kind: Byte) : suspend (vf3) -> Any? {
    override suspend fun invoke(p1: vf3): Any? {
        check(kind.toInt() == 1) { "unknown kind $kind" }
        return p1.c(fb2.Main)
    }
}
