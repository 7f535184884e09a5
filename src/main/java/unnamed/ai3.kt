package unnamed

/** Pointer gesture steps under a short name: b awaits the first down, i waits until every pointer is up. */
object ai3 {
    /** The first change of an event that went down and was not consumed. */
    @JvmStatic
    suspend fun b(scope: vf3): PointerEventChange {
        while (true) {
            val event = scope.c(fb2.Main)
            val down = event.a.firstOrNull { it.d && !it.c() }
            if (down != null) return down
        }
    }

    /** Awaits events of the pass until no pointer is down. */
    @JvmStatic
    suspend fun i(scope: vf3, pass: fb2) {
        while (true) {
            val event = scope.c(pass)
            if (event.a.none { it.d }) return
        }
    }
}
