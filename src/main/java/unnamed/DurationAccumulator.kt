package unnamed

/**
 * Runs the dispatcher's pre step, [Holder.perform] on what remains and the dispatcher's
 * post step, then returns how much of the initial value was used up overall.
 */
class DurationAccumulator(
    private val owner: Holder
) {
    suspend fun accumulate(initial: PackedValue): PackedValue {
        val preConsumed = owner.dispatcher.dispatchPre(initial)
        val remaining = initial - preConsumed
        val left = owner.perform(remaining)
        val postConsumed = owner.dispatcher.dispatchPost(remaining - left, left)

        // Example: initial 10, pre 2, perform leaves 3 of 8, post 1, returns 10 - (3 - 1) = 8.
        return initial - (left - postConsumed)
    }
}
