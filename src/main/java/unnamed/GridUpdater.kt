/*
 * Turns gesture events into queued size deltas and applies them in batches. scheduleUpdate sends
 * each historical point and the current change into updateChannel. applyBounds starts from one
 * delta, drains and merges whatever else is queued, and runs a single update. Every delta it
 * applies also feeds the width and height trackers, whose velocities go to onVelocity.
 */
package unnamed

// Queues incoming deltas in a channel, applies them merged and reports the tracked velocity
class GridUpdater(
    uu: CoroutineContextRef,
    options: HolderOptions,
    context: HolderContext
) : CoordinatesHolder(uu, options, context) {
    var lastUpdateTime: DropShadowKey? = null
    val updateChannel: Channel = ChannelFactory.create(
        Int.MAX_VALUE,
        6,
        null
    )

    suspend fun applyBounds(
        ctx: CoroutineContextRef,
        prev: BoundsInfo
    ) {
        val merged = MutableRef(0)
        merged.value = prev
        val timestamp = prev.timestamp
        // size holds two float bit patterns: the high 32 bits go to the width tracker and the low
        // 32 bits to the height tracker.
        val size = prev.size
        (trackers.width as AxisTracker).addPoint(Float.fromBits((size shr 32).toInt()), timestamp)
        (trackers.height as AxisTracker).addPoint(Float.fromBits((size and 0xffffffffL).toInt()), timestamp)
        // Deltas queued before this runs become one update; pending is null when the channel is
        // empty.
        val pending = merge(updateChannel)
        if (pending != null) {
            val pendingTimestamp = pending.timestamp
            val pendingSize = pending.size
            (trackers.width as AxisTracker).addPoint(Float.fromBits((pendingSize shr 32).toInt()), pendingTimestamp)
            (trackers.height as AxisTracker).addPoint(Float.fromBits((pendingSize and 0xffffffffL).toInt()), pendingTimestamp)
            // The apply block reads merged, so it sees prev combined with everything drained.
            merged.value = (merged.value as BoundsInfo).merge(pending)
        }
        runUpdate(DeltaApplyBlock(this, ctx, merged, null, 5))

        // Velocity is read after the update and covers every point added so far.
        val velocity = OffsetPacking.pack(
            (trackers.width as AxisTracker).velocity(Float.MAX_VALUE),
            (trackers.height as AxisTracker).velocity(Float.MAX_VALUE)
        )
        onVelocity.invoke(PackedVelocity(velocity))
    }

    fun scheduleUpdate(event: GestureEvent): Boolean {
        var hasChanges: Boolean

        val constraintsItem = event.changes.firstOrNull() as PointerInputChange?
        if (constraintsItem != null) {
            val changes = constraintsItem.getHistorical()
            hasChanges = false
            for (i in 0 until changes.size) {
                val update = changes[i] as HistoricalPoint
                // Flips the sign bit of both packed floats
                val valueXor = update.scrollDelta xor -0x7FFFFFFF80000000L
                if (contextRef.toFloat(contextRef.adjust(valueXor)) != 0.0f) {
                    // The send sits left of || so it still runs after an earlier success, while
                    // hasChanges stays true once set.
                    hasChanges = updateChannel.trySend(BoundsInfo(valueXor, update.uptimeMillis, false)).isSuccess || hasChanges
                }
            }
            val valueXor = constraintsItem.scrollDelta xor -0x7FFFFFFF80000000L
            val immediate = event.type == 12
            // An immediate event is sent even when its delta is zero.
            if (contextRef.toFloat(contextRef.adjust(valueXor)) != 0.0f || immediate) {
                hasChanges = updateChannel.trySend(BoundsInfo(valueXor, constraintsItem.uptimeMillis, immediate)).isSuccess || hasChanges
            }
        } else {
            hasChanges = false
        }

        // With alwaysConsume set, the event is reported handled even if nothing was queued.
        return hasChanges || alwaysConsume
    }

    companion object {
        // Drains all pending updates from a channel and merges them; returns null if empty
        @JvmStatic
        fun merge(channel: Channel): BoundsInfo? {
            var result: BoundsInfo? = null
            val collectedItems = SequenceBuilder(channel, 1)
            val iterator = Iterators.collect(DrainBlock(collectedItems, null))
            while (iterator.hasNext()) {
                var current = iterator.next() as BoundsInfo
                if (result != null) {
                    // Folds in channel order: items a, b, c give (a.merge(b)).merge(c).
                    current = result.merge(current)
                }
                result = current
            }
            return result
        }
    }
}
