package unnamed

/** Attaches itself to an owner; may suspend while doing so. */
fun interface AttachHook {
    suspend fun attach(owner: Owner3)
}
