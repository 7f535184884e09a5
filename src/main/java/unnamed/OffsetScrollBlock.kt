package unnamed

/** A scroll block (scope, continuation) that scrolls its scope, a scroll logic, by amount at once. */
class OffsetScrollBlock(@JvmField val amount: Long, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as ScrollableOwner.Logic).scrollBy(amount)
        return Unit
    }
}
