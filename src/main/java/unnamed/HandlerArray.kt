package unnamed

/** Makes the array a combine passes to its transform: one slot per combined flow. */
class HandlerArray(private val flows: Array<ActionHandler>, private val kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
