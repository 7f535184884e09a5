/*
 * Tears down the children of the parent reference, which also serves as the job source, and then
 * waits on the lifecycle holder. Children are disposed, disposed again and joined one by one, and
 * finally every Job held by the holder is joined.
 */
package unnamed

internal class ChildDisposer(
    private val lifecycle: Certificate2,
    private val parent: ParentRef
) : SourceProvider {

    override fun getSource(): DeferredJob = parent

    suspend fun awaitChildren() {
        for (child in parent.items()) {
            child.dispose(null)
        }
        for (child in parent.items()) {
            child.dispose(null)
            child.join()
        }
        lifecycle.waitAll()
    }
}

/** Waits until every job this holder keeps has completed. */
internal suspend fun Certificate2.waitAll() {
    for (held in arrayOf(context, domainParameters, view, state, factory)) {
        if (held is kotlinx.coroutines.Job) held.join()
    }
}
