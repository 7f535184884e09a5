package unnamed

/**
 * Applies a merged wheel delta (kind 5): the delta of merged, along the scrollable's axis and
 * direction, goes to the holder's scrollBy.
 */
class DeltaApplyBlock(
    private val holder: CoordinatesHolder,
    private val logic: CoroutineContextRef,
    private val merged: MutableRef,
    private val continuation: Any?,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        check(kind == 5) { "unknown kind $kind" }
        val info = merged.value as BoundsInfo
        holder.scrollBy(logic.toFloat(logic.adjust(info.size)))
    }
}
