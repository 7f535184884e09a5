package unnamed

/** Told whether any pointer is down on the node it watches. */
fun interface PressedStateSink {
    fun update(pressed: Boolean)
}
