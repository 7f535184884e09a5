package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Flow helpers (state flows as [Indicator], collecting a flow with a suspending action), merged
 * with small collection and packet helpers.
 */
object FlowBuilder {
    @JvmStatic
    fun stateFlow(initialValue: Any?): Indicator = Indicator(initialValue)

    @JvmStatic
    fun stateOf(initialValue: Any?): Indicator = Indicator(initialValue)

    /** Runs action (a suspend (value) -> Unit) for every value of flow until the flow completes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(flow: Flow<*>, action: Any) {
        val block = action as suspend (Any?) -> Unit
        flow.collect { block(it) }
    }

    @JvmStatic
    fun toArrayList(set: Set<*>): ArrayList<Any?> = ArrayList(set)

    /** The byte count of an encoded packet. */
    @JvmStatic
    fun sizeOf(packet: Packet): Long = packet.length.toLong()

    /** The bytes still to read in a TLS record body. */
    @JvmStatic
    fun readLength(body: PacketBuilder): Long = body.remainingBytes()

    /** The quick-button editor's chip labels (small, large) and icons (move up, move down, remove). */
    @JvmField
    val SMALL_ICON: Provider = Provider(-1712046551, false, ResourceLabelLambda(9.toByte()))

    @JvmField
    val LARGE_ICON: Provider = Provider(-1712046550, false, ResourceLabelLambda(10.toByte()))

    @JvmField
    val MOVE_UP: Provider = Provider(-1712046549, false, ResourceLabelLambda(11.toByte()))

    @JvmField
    val MOVE_DOWN: Provider = Provider(-1712046548, false, ResourceLabelLambda(12.toByte()))

    @JvmField
    val REMOVE: Provider = Provider(-1712046547, false, ResourceLabelLambda(13.toByte()))

    /** The plain rectangle (RectangleShape). */
    @JvmField
    val defaultShape: Shape = ShapeDefaults.rectangle

    /** A new anti-aliased paint (the selection paint of a text field's state). */
    @JvmStatic
    fun create(): PaintHolder = newPaint()

    /** A new anti-aliased paint. */
    @JvmStatic
    fun newPaint(): PaintHolder = PaintHolder(android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG))

    /** HorizontalDivider(modifier, thickness, color); defaults bits 1, 2, 4 leave them at their defaults. */
    @JvmStatic
    fun divider(modifier: Any?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        SettingsWidgets.divider(modifier, thickness, color, composer, changed, defaults)

    /** A lazy list item (key, index, pinned items, content): its content in a group of the key and index. */
    @JvmStatic
    fun render(key: Any?, index: Int, pinnedItems: Any?, content: Any?, composer: Composer, changed: Int) =
        SettingsWidgets.keyed(key, index, content, composer, changed)

    /** A button that passes the clipboard's text to onText (changed, onText, composer, modifier). */
    @JvmStatic
    fun renderCallback(changed: Int, onText: Any?, composer: Composer, modifier: Any?) =
        SettingsWidgets.pasteButton(onText, modifier, composer, changed)
}
