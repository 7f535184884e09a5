/*
 * Lets a modifier node take part in nested scrolling by splitting each scroll and fling event
 * between this node's connection and the nearest ancestor NestedScrollNode, which is found by
 * walking the modifier chain and the layout tree. Pre-phases ask the parent first and give the
 * connection what is left. Post-phases ask the connection first and pass the updated consumed and
 * available amounts on to the parent. Both sum what was taken. onAttach and onDetach keep a shared
 * dispatcher holder pointing at this node and its coroutine scope, and onDetach records the
 * ancestor so a detached node can still forward post-fling.
 */
package unnamed

// Here a UiNode is a node of a modifier chain, not the layout-tree UiNode.
import unnamed.DelegatingNode as DelegatingUiNode
import unnamed.ModifierNode as UiNode

class NestedScrollNode(
    @JvmField var connection: Extras,
    dispatcherHolder: BezierEasingEasing?,
) : UiNode(), Polygon, Extras {
    /**
     * Null while attached; onDetach fills it with the ancestor found at that point, and only
     * onPostFling reads it, when the node is detached.
     */
    @JvmField var parentNode: NestedScrollNode? = null
    /**
     * Created fresh when the constructor gets null; attach and detach write its node,
     * lastParentNode, scopeProvider and scope.
     */
    @JvmField var dispatcherHolder: BezierEasingEasing
    /**
     * Returned by traverseKey and compared with each candidate's key during the parent search.
     */
    @JvmField val tag: String

    init {
        this.dispatcherHolder = if (dispatcherHolder == null) BezierEasingEasing() else dispatcherHolder
        this.tag = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"
    }

    override fun onAttach() {
        val dispatcherHolder = this.dispatcherHolder
        dispatcherHolder.node = this
        dispatcherHolder.lastParentNode = null
        this.parentNode = null
        // Attaching clears the remembered parent and hands the holder this node's scope.
        dispatcherHolder.scopeProvider = CoroutineDispatcherProvider(this, 6.toByte())
        dispatcherHolder.scope = getCoroutineScope()
    }

    override fun onDetach() {
        val parentHolder = ObjectIdentifier(0.toByte())
        // The visitor stores what it finds in parentHolder, which is read back as a
        // NestedScrollNode or null.
        ListsKt.forEachNode(this, AncestorVisitor(parentHolder, 3.toByte()))
        val parent = parentHolder.value as NestedScrollNode?
        this.parentNode = parent
        val dispatcherHolder = this.dispatcherHolder
        dispatcherHolder.lastParentNode = parent
        // Clears the holder only if it still points at this node, so a holder that another node
        // has since taken keeps its values.
        if (dispatcherHolder.node === this) {
            dispatcherHolder.node = null
            dispatcherHolder.scope = null
            dispatcherHolder.scopeProvider = ScopeProviders.EMPTY
        }
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        // Example on one axis: with 100 available and the connection taking 30, the parent sees 30
        // more consumed and 70 available; if it takes 50, 80 is returned. A detached node adds
        // nothing from a parent.
        val e = this.connection.onPostScroll(source, consumed, available)
        val nestedScrollNode: NestedScrollNode? = if (this.isAttached) findNestedScrollParent() else null
        return PackedOffset.plus(
            e,
            if (nestedScrollNode != null) nestedScrollNode.onPostScroll(
                source,
                PackedOffset.plus(consumed, e),
                PackedOffset.minus(available, e)
            ) else 0L
        )
    }

    /**
     * Asks the parent chain first and uses its scope when that scope is active. Otherwise it falls
     * back to this node's holder scope, and if there is none, it reports the attach message
     * through Checks.fail.
     */
    fun findCoroutineScope(): TaskScope? {
        val parent = findNestedScrollParent()
        val parentScope: TaskScope? = if (parent != null) parent.findCoroutineScope() else null
        if (parentScope != null && ScopeChecks.isActive(parentScope)) {
            return parentScope
        }
        val scope = this.dispatcherHolder.scope
        if (scope != null) {
            return scope
        }
        Checks.fail("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    // Walks the ancestors (including delegates) for the nearest node of exactly this class with the same traverse key.
    fun findNestedScrollParent(): NestedScrollNode? {
        // A detached node has no parent.
        if (!this.isAttached) {
            return null
        }
        if (!this.node.isAttached) {
            NodeErrors.fail("visitAncestors called on an unattached node")
        }
        // Starts just above this node in its own layout node's chain; later layout nodes are
        // entered at their tail.
        var current: UiNode? = this.node.parent
        var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(this)
        while (layoutNode != null) {
            // A layout node whose head's aggregate kind set lacks bit 0x40000 holds no candidate
            // and is skipped whole.
            if (((layoutNode.nodes.head as UiNode).aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: UiNode? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is Polygon) {
                                // A match needs both the same key and exactly this class; a
                                // subclass with the same key is passed over.
                                if (Equality.areEqual(tag, candidate.traverseKey())) {
                                    if (NestedScrollNode::class.java == candidate.javaClass) {
                                        return candidate as NestedScrollNode
                                    }
                                }
                            }
                            // Delegating nodes are searched through those of their delegates that
                            // carry the bit. With exactly one, the search continues at it
                            // directly. With two or more, all of them, the first included, go onto
                            // a stack created with room for 16 and are popped one at a time.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingUiNode) {
                                var delegate: UiNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<UiNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The inner loop ends once this yields null, after which the walk
                            // moves to current's parent.
                            candidate = NodeUtils.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parentLayoutNode()
            val nodes = layoutNode?.nodes
            // The parent layout node's chain is entered from its tail; at the root, null ends the
            // search.
            current = if (nodes != null) nodes.tail as TailNode else null
        }
        return null
    }

    /**
     * Asks the parent first, then the connection with what is left, and returns the sum. Example:
     * with 1000 available, the parent takes 300, the connection gets 700 and takes 200, giving
     * 500. Label 0 is a fresh call, 1 resumes after the parent and 2 after the connection.
     * savedValue holds the available velocity across label 1 and the parent's share across label
     * 2.
     */
    override fun onPreFling(available: Long, continuation: CoroutineContinuation): Any? {
        var availableVelocity = available
        val frame: PreFlingContinuation
        // A PreFlingContinuation whose label has the sign bit set is this method resuming; the bit
        // is cleared to recover the label.
        if (continuation is PreFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = PreFlingContinuation(this, continuation as BaseContinuation)
        }
        var result: Any? = frame.result
        val label = frame.label
        var parent: NestedScrollNode? = null
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val parentConsumed: Long
        if (label == 2) {
            parentConsumed = frame.savedValue
            ResultChecks.throwOnFailure(result)
        } else {
            if (label == 1) {
                availableVelocity = frame.savedValue
                ResultChecks.throwOnFailure(result)
                parentConsumed = (result as PackedVelocity).packedValue
            } else if (label == 0) {
                ResultChecks.throwOnFailure(result)
                if (this.isAttached) {
                    parent = findNestedScrollParent()
                }
                // When detached or without an ancestor, the parent's share is zero and the
                // connection sees the full velocity.
                if (parent == null) {
                    parentConsumed = 0L
                } else {
                    frame.savedValue = availableVelocity
                    frame.label = 1
                    result = parent.onPreFling(availableVelocity, frame)
                    if (result === suspended) {
                        return suspended
                    }
                    parentConsumed = (result as PackedVelocity).packedValue
                }
            } else {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val connection = this.connection
            val remaining = PackedVelocity.minus(availableVelocity, parentConsumed)
            frame.savedValue = parentConsumed
            frame.label = 2
            result = connection.onPreFling(remaining, frame)
            if (result === suspended) {
                return suspended
            }
        }
        return PackedVelocity(PackedVelocity.plus(parentConsumed, (result as PackedVelocity).packedValue))
    }

    /**
     * Asks the connection first, then the parent with consumed raised and available lowered by the
     * connection's share, and sums both shares. Example: with consumed 200 and available 800, the
     * connection takes 300 and the parent sees 500 and 500; if the parent takes 100, 400 is
     * returned. savedConsumed holds the input consumed across label 1 and the connection's share
     * across label 2.
     */
    override fun onPostFling(consumed: Long, available: Long, continuation: CoroutineContinuation): Any? {
        var consumedVelocity = consumed
        var availableVelocity = available
        val frame: PostFlingContinuation
        if (continuation is PostFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = PostFlingContinuation(this, continuation as BaseContinuation)
        }
        var result: Any? = frame.result
        val label = frame.label
        var parent: NestedScrollNode? = null
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val selfConsumed: Long
        val parentConsumed: Long
        if (label == 2) {
            selfConsumed = frame.savedConsumed
            ResultChecks.throwOnFailure(result)
            parentConsumed = (result as PackedVelocity).packedValue
        } else {
            if (label == 1) {
                availableVelocity = frame.savedAvailable
                consumedVelocity = frame.savedConsumed
                ResultChecks.throwOnFailure(result)
            } else if (label == 0) {
                ResultChecks.throwOnFailure(result)
                val connection = this.connection
                frame.savedConsumed = consumedVelocity
                frame.savedAvailable = availableVelocity
                frame.label = 1
                result = connection.onPostFling(consumedVelocity, availableVelocity, frame)
                if (result === suspended) {
                    return suspended
                }
            } else {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            selfConsumed = (result as PackedVelocity).packedValue
            // A detached node falls back to the parent remembered on detach.
            if (this.isAttached) {
                parent = findNestedScrollParent()
            } else {
                parent = this.parentNode
            }
            // With no parent, only the connection's share is returned.
            if (parent == null) {
                parentConsumed = 0L
            } else {
                val e = PackedVelocity.plus(consumedVelocity, selfConsumed)
                val d = PackedVelocity.minus(availableVelocity, selfConsumed)
                frame.savedConsumed = selfConsumed
                frame.label = 2
                result = parent.onPostFling(e, d, frame)
                if (result === suspended) {
                    return suspended
                }
                parentConsumed = (result as PackedVelocity).packedValue
            }
        }
        return PackedVelocity(PackedVelocity.plus(selfConsumed, parentConsumed))
    }

    override fun traverseKey(): Any {
        return this.tag
    }

    /**
     * Parent first, then the connection with the remainder, and the sum is returned. For example,
     * with 100 available the parent takes 40, the connection sees 60 and takes 10, giving 50.
     */
    override fun onPreScroll(source: Int, available: Long): Long {
        val p = if (this.isAttached) findNestedScrollParent() else null
        val r0 = if (p == null) 0L else p.onPreScroll(source, available)
        return PackedOffset.plus(
            r0,
            this.connection.onPreScroll(source, PackedOffset.minus(available, r0))
        )
    }
}
