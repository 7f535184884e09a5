package unnamed

/** The channel parallel tasks report into; [complete] closes it once the last task has finished. */
class ResultChannel(capacity: Int) : Channel(capacity) {
    fun complete(cause: Throwable?): Boolean = close(cause)
}
