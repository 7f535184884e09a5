package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import java.util.logging.Logger
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object CommonUtils {

    var visibilityOffIcon: ImageVector? = null
    
    fun buildVisibilityOffIcon(): ImageVector {
        // Built once and stored. Later calls return the same instance, so the fill colour is read
        // only on the first build.
        if (visibilityOffIcon != null) return visibilityOffIcon!!
        val builder = ImageVectorBuilder("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
        val fill  = SolidColorBrush(TextDefaults.color)
        val pb   = PathBuilder(3)
        pb.moveTo(12.0f, 7.0f);pb.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
        pb.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);pb.lineToRelative(2.92f, 2.92f)
        pb.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);pb.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
        pb.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);pb.lineToRelative(2.16f, 2.16f);pb.curveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);pb.close()
        pb.moveTo(2.0f, 4.27f);pb.lineToRelative(2.28f, 2.28f);pb.lineToRelative(0.46f, 0.46f)
        pb.curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);pb.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
        pb.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);pb.lineToRelative(0.42f, 0.42f);pb.lineTo(19.73f, 22.0f);pb.lineTo(21.0f, 20.73f);pb.lineTo(3.27f, 3.0f);pb.lineTo(2.0f, 4.27f);pb.close()
        pb.moveTo(7.53f, 9.8f);pb.lineToRelative(1.55f, 1.55f);pb.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);pb.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
        pb.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);pb.lineToRelative(1.55f, 1.55f);pb.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
        pb.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);pb.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);pb.close()
        pb.moveTo(11.84f, 9.02f);pb.lineToRelative(3.15f, 3.15f);pb.lineToRelative(0.02f, -0.16f)
        pb.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);pb.lineToRelative(-0.17f, 0.01f);pb.close()
        ImageVectorBuilder.addPath(builder, pb.nodes, fill)
        val result = builder.build()
        visibilityOffIcon = result
        return result
    }
    
    const val DISABLED_ALPHA: Float = 0.38f
    
    /**
     * Returns the bounds of the layout behind [v], or [BoundsRect.EMPTY] when its node is not attached.
     *
     * @param v The item whose layout is looked up.
     * @param vertical When false, the bounds are computed against the root of the layout.
     * @param ltr Passed on to the bounds computation against the root.
     */
    fun resolveChildMeasure(v: ModifierNode, vertical: Boolean, ltr: Boolean): BoundsRect =
        if (!v.node.isAttached) BoundsRect.EMPTY else when {
            !vertical -> NodeLookup.requireLayout(v, 8).let { SupportUtils.rootOf(it).boundsOf(it, ltr) }
            else -> NodeLookup.requireLayout(v, 8).boundsInRoot()
        }

    /**
     * Adds application entries to the resolve collector based on the given parameters
     */
    fun addAppEntries(collector: ResolveCollector, context: Context, withDistinguishingName: Boolean, srcApp: String, timeoutNano: Long) {
        // Adds nothing, not even separators, when the range is collapsed or no source app is
        // given.
        if (SelectionRange.isCollapsed(timeoutNano) || srcApp.isEmpty()) return
        val packageManager = context.packageManager
        @Suppress("UNCHECKED_CAST")
        val resolveInfos = ResolveInfoCache.shared.load(context) as List<ResolveInfo>
        // Separators are added only around a non-empty list, never on their own.
        if (resolveInfos.isNotEmpty()) {
            collector.items.add(MenuSeparator.DEFAULT)
            for (i in resolveInfos.indices) {
                val resolveInfo = resolveInfos[i]
                // Each entry is keyed by its position in the loaded list.
                val key = IndexLabel(i)
                val label = resolveInfo.loadLabel(packageManager).toString()
                val onClick = ResolvedLabelLoader(context, resolveInfo, withDistinguishingName, srcApp, timeoutNano)
                collector.items.add(TextContextMenuItem(key, label, 0, onClick))
            }
            collector.items.add(MenuSeparator.DEFAULT)
        }
    }

    /**
     * Formats a duration value in nanoseconds to a human-readable string.
     *
     * @param d The duration to format.
     * @return A formatted string representation of the duration.
     */
    fun formatDuration(d: Long): String {
            // Seconds carry a trailing space to match the two-letter units. "%6s" left-pads, so
            // 1_500_000_000 gives "  2 s ".
            return String.format("%6s", when {
                // Negative values subtract half a unit, because integer division truncates toward
                // zero. This rounds half away from zero: -1_500 gives (-2_000)/1_000 = -2 µs.
                d <= -999_500_000L -> "${(d - 500_000_000L) / 1_000_000_000L} s "
                d <= -999_500L -> "${(d - 500_000L) / 1_000_000L} ms"
                d <= 0L -> "${(d - 500L) / 1_000L} µs"
                // The cut-offs sit half a unit below 1_000, so rounding never shows 1000 of a
                // smaller unit. 999_499 gives 999 µs, and 999_500 gives (1_499_999)/1_000_000 = 1
                // ms.
                d < 999_500L -> "${(d + 500L) / 1_000L} µs"
                d < 999_500_000L -> "${(d + 500_000L) / 1_000_000L} ms"
                else -> "${(d + 500_000_000L) / 1_000_000_000L} s "
            })
    }

    /**
     * Requests an update on the owner resolved for [node].
     */
    @JvmStatic
    fun refreshNode(node: UpdatableNode) {
        val element = NodeLookup.requireOwner(node)
        element.invalidate()
    }

    /**
     * Logs a line made of the tag's name, the padded text and the record's name.
     *
     * @param logger The logger instance to write to
     * @param record The record whose name ends the message
     * @param tag The tag whose name starts the message
     * @param threadName The text placed, padded to 22 characters, between tag and record
     */
    fun formatLogMessage(logger: Logger, record: LogRecord2, tag: LogTag, threadName: String): Unit {
        // padEnd only pads. Names longer than 22 characters are kept whole and push the record
        // name right.
        logger.fine("${tag.name} ${threadName.padEnd(22)}: ${record.name}")
    }

    /**
     * Applies scale transformation to the given [Modifier] based on scale factors.
     *
     * @param modifier The original modifier
     * @param scale Scale factor for the X-axis
     * @param scaleCompanion Scale factor for the Y-axis
     * @return Modified [Modifier] with applied scale or original if no scaling needed
     */
    fun applyScale(modifier: Modifier, scale: Float, scaleCompanion: Float): Modifier =
        if (scale != 1.0f || scaleCompanion != 1.0f) modifier.graphicsLayer(scaleX = scale, scaleY = scaleCompanion)
        else modifier

    /**
     * Returns a copy of [config] whose pair is built from its source.
     */
    fun withSourcePair(config: Config): Config {
        val builder = config.newBuilder()
        val source = config.source
        // Primary and secondary are read from the source once, when the copy is built.
        builder.pair = Pair(source.primary(), source.secondary())
        return builder.build()
    }
    
    /**
     * Generates a regex string for the given grammar element.
     *
     * @param element The grammar element to convert to regex
     * @param groupStart The number of groups preceding this element
     * @param nested Whether the element takes a group of its own
     * @return RegexPart containing the regex string and its group count
     */
    fun buildRegex(element: GrammarElement, groupStart: Int, nested: Boolean): RegexPart? {
        return when (element) {
            is LiteralElement -> RegexPart(Pattern.quote(element.text))
            is DigitElement -> RegexPart("\\d")
            is SequenceElement -> {
                val builder = StringBuilder()
                // A nested sequence counts one group of its own, so its children's groups are
                // numbered from groupStart + 1.
                var end = if (nested) groupStart + 1 else groupStart
                element.elements().forEachIndexed { index, child ->
                    val rp = buildRegex(child, end, true)!!
                    // Only alternatives are joined with "|". Other sequences concatenate their
                    // children.
                    if (index != 0 && element is AlternativeElement) {
                        builder.append("|")
                    }
                    builder.append(rp.pattern)
                    end += rp.groupCount
                }
                // The count covers only the children's groups. For groupStart 2, nested, with
                // children adding 1 and 2 groups, end goes 3 → 6 and the count is 6 - 2 - 1 = 3.
                RegexPart(if (nested) end - groupStart - 1 else end - groupStart, builder.toString(), nested)
            }
            is RepeatElement -> {
                if (element is RepeatElement) {
                    // The inner element keeps groupStart, and the repeat adds no group of its own.
                    // "+" requires one or more matches.
                    val rp = buildRegex(element.inner, groupStart, true)!!
                    RegexPart("${rp.pattern}+", rp.groupCount)
                } else {
                    Failures.unsupported(element, "Unsupported simple grammar element: ")
                    null
                }
            }
            is RangeElement -> RegexPart("[${element.from}-${element.to}]")
            else -> {
                Failures.unsupported(element, "Unsupported grammar element: ")
                null
            }
        }
    }


    /**
     * Runs a suspending block of code with a timeout.
     *
     * @param timeoutNano The timeout; nothing runs when it is not positive
     * @param block Suspending block of code to execute
     * @return Result of the block or null if timed out
     */
    suspend fun <T> runWithTimeout(timeoutNano: Long, block: suspend CoroutineScope.() -> T): T? {
        // A non-positive timeout returns null without running the block.
        if (timeoutNano <= 0L) {
            return null
        }
        // Holds the callback so the catch can tell this call's timeout apart from an outer one.
        val holder = ConstraintEditor(0.toByte())
        try {
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val timeoutCallback = TimeoutCallback<T>(timeoutNano, continuation)
                holder.value = timeoutCallback
                val handle = delayOf(timeoutCallback.parentContinuation.context)
                    .scheduleTimeout(timeoutCallback.time, timeoutCallback, timeoutCallback.scopeContext)
                // Disposes the scheduled timeout when the callback completes, so a finished block
                // leaves no pending timer.
                SupportUtils.invokeOnCompletion(timeoutCallback, true, DisposeHandler(handle))
                startIgnoringTimeout(timeoutCallback, false, timeoutCallback, block)
            }
        } catch (exception: CancellationWithState) {
            // Only the timeout started here yields null; any other one is rethrown.
            if (exception.coroutine !== holder.value) throw exception
            return null
        }
    }

    suspend fun <T> runWithTimeoutDuration(duration: Long, block: suspend CoroutineScope.() -> T): T? =
        runWithTimeout(durationToTimeout(duration), block)
    
    fun noop() {}
}
