/*
 * Packs two suspending selection tasks into one two-argument coroutine lambda, chosen by kind.
 * Kind 0 sets a drag tracker's anchor from a pointer sample and position, then suspends in
 * tracker.track with update and stop handlers bound to the GestureScope it receives. Kind 1
 * resolves a packed text range on the resolver's context and maps both ends through an
 * IndexMapping. It writes the result into a SelectionController only when it differs from the
 * previous range and the controller still shows the same text and mapping. invoke always runs a
 * fresh copy made by create.
 */
package unnamed

class SelectionSuspendLambda : CoroutineLambda, TwoArgFunction {
  @JvmField var resumed = false
  @JvmField val kind: Byte
  /**
   * Kind 0 stores the GestureScope passed to create here; kind 1 holds the TextRangeResolver from
   * its constructor.
   */
  @JvmField var receiver: Any? = null
  /**
   * Kind 0: the DragTracker. Kind 1: the text.
   */
  @JvmField val subject: Any?
  @JvmField val position: Long
  /**
   * Kind 0: the DragNode. Kind 1: the previous range that the mapped one is compared against.
   * Likewise, source holds the PointerSample or the SelectionController, and handler holds the
   * DragListener or the IndexMapping.
   */
  @JvmField val holder: Any?
  @JvmField val source: Any?
  @JvmField val handler: Any?

  constructor(
          resolver: TextRangeResolver,
          text: String,
          range: Long,
          previousRange: PackedRange,
          controller: SelectionController,
          mapping: IndexMapping,
          continuation: CoroutineContinuation,
  ) : super(2, continuation) {
    this.kind = 1
    this.receiver = resolver
    this.subject = text
    this.position = range
    this.holder = previousRange
    this.source = controller
    this.handler = mapping
  }

  constructor(
          tracker: DragTracker,
          node: DragNode,
          pointer: PointerSample,
          position: Long,
          listener: DragListener,
          continuation: CoroutineContinuation,
  ) : super(2, continuation) {
    this.kind = 0
    this.subject = tracker
    this.holder = node
    this.source = pointer
    this.position = position
    this.handler = listener
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val unit = UnitValue.INSTANCE
    return when (kind.toInt()) {
      0 -> (create(p1 as GestureScope, p2 as CoroutineContinuation) as SelectionSuspendLambda).invokeSuspend(unit)
      else -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SelectionSuspendLambda).invokeSuspend(unit)
    }
  }

  /**
   * Kind 0 takes value as its receiver; kind 1 ignores value and keeps its own resolver.
   */
  override fun create(value: Any?, continuation: CoroutineContinuation): CoroutineContinuation {
    val handler = this.handler
    val source = this.source
    val holder = this.holder
    val subject = this.subject
    return when (this.kind.toInt()) {
      0 -> {
        val lambda = SelectionSuspendLambda(
                subject as DragTracker,
                holder as DragNode,
                source as PointerSample,
                this.position,
                handler as DragListener,
                continuation,
        )
        lambda.receiver = value
        lambda
      }
      else ->
              SelectionSuspendLambda(
                      this.receiver as TextRangeResolver,
                      subject as String,
                      this.position,
                      holder as PackedRange,
                      source as SelectionController,
                      handler as IndexMapping,
                      continuation,
              )
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val unit = UnitValue.INSTANCE
    val suspended = CoroutineState.COROUTINE_SUSPENDED
    return when (this.kind.toInt()) {
      0 -> {
        val pointer = this.source as PointerSample
        val node = this.holder as DragNode
        val tracker = this.subject as DragTracker
        if (this.resumed) {
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val scope = this.receiver as GestureScope
          // The anchor is written to the tracker before track is called, and the stop handler gets
          // the same node, tracker and pointer.
          tracker.anchor = node.resolveAnchor(pointer, this.position)
          val listener = this.handler as DragListener
          val onUpdate = DragUpdateHandler(node, tracker, listener, scope)
          val onStop = DragStopHandler(node, tracker, pointer, 3.toByte())
          this.resumed = true
          if (tracker.track(onUpdate, onStop, this) === suspended) {
            return suspended
          }
        }
        unit
      }
      else -> {
        val mapping = this.handler as IndexMapping
        val text = this.subject as String
        val controller = this.source as SelectionController
        val mapped: Any?
        if (this.resumed) {
          ResultChecks.throwOnFailure(result)
          mapped = result
        } else {
          ResultChecks.throwOnFailure(result)
          val resolver = this.receiver as TextRangeResolver
          this.resumed = true
          // An empty text or a collapsed range skips the resolver, so mapped stays null and
          // nothing is written.
          if (text.length != 0 && !PackedRange.isCollapsed(this.position)) {
            val task = RangeMappingTask(this.position, null, resolver, text)
            // This may return the suspension marker; on resumption the delivered result is taken
            // as the mapped range.
            mapped = Coroutines.withContext(resolver.context, ContextTask(resolver, task, null), this)
          } else {
            mapped = null
          }
          if (mapped === suspended) {
            return suspended
          }
        }
        val range = mapped as PackedRange?
        if (range != null) {
          // The high 32 bits and the low 32 bits are mapped separately and packed again; for
          // example, ends 3 and 7 become map(3) and map(7).
          val packed = range.packedValue
          // Both ends of the range go through the index mapping.
          val mappedRange = Ranges.pack(mapping.map((packed shr 32).toInt()), mapping.map((packed and 0xffffffffL).toInt()))
          // Writes only if the mapped range differs from the previous one, the controller's text
          // still equals the text this task started with, and its mapping is the same instance;
          // otherwise the result is dropped.
          if (!PackedRange.rangeEquals(mappedRange, this.holder as PackedRange) &&
                  Equality.areEqual(controller.currentValue().text.content, text) &&
                  mapping === controller.mapping
          ) {
            controller.updater.update(SelectionController.withSelection(controller.currentValue().text, mappedRange))
            // lastRange records the range that was just written.
            controller.lastRange = PackedRange(mappedRange)
          }
        }
        unit
      }
    }
  }
}
