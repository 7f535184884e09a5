package unnamed

/** A suspending test of a value; the result is a Boolean. */
fun interface SuspendPredicate {
    suspend operator fun invoke(value: Any?): Any?
}
