/*
 * Tracks pointer input for one modifier node and a tree of child chains, in three calls per event.
 * hitTest finds the node's coordinator, maps each tracked pointer's positions through it into
 * hitResults, builds lastResult and updates the bounds flags. dispatchPointerEvents then sends
 * lastResult to each ScreenLifecycle node the walk reaches, in an Initial pass before the children
 * and a Main pass after them. finishPointerInput sends a Final pass, runs afterHitTest and clears
 * hitResults and coordinator. pointerIds persists across events and is trimmed by hitTest,
 * afterHitTest and removePointer. Each node walk steps into a lone delegate and stacks sibling
 * delegates on pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChain extends NodeChainBase {
    /**
     * Set in hitTest from the last ScreenLifecycle node the walk reaches, read for its size by
     * dispatch and finish, and set back to null by finishPointerInput.
     */
    public NodeCoordinator coordinator;
    public final ModifierNode modifierNode;
    /**
     * Ids of the pointers this chain tracks, kept as a long array (initial capacity 2) plus a
     * count; hitTest converts only pointers whose id is here.
     */
    public final RegexPart pointerIds;
    /**
     * Keyed by pointer id, this holds the changes hitTest converted for the current event. Entries
     * are added only while coordinator is non-null, and the map is emptied together with
     * coordinator in finishPointerInput.
     */
    public final PointerInputMap hitResults;
    /**
     * FlowResult from the latest hitTest; afterHitTest reads it, and the next hitTest compares
     * positions against it.
     */
    public FlowResult lastResult;
    /**
     * Whether the first enabled pointer counts as inside the coordinator's bounds; it starts true
     * and becomes false in afterHitTest and on a missed hit.
     */
    public boolean isInBounds;
    /**
     * The value isInBounds had at the last afterHitTest.
     */
    public boolean wasHit;
    /**
     * Whether the last result ended at stage 5; it starts true.
     */
    public boolean wasMovedOut;

    public PointerInputChain(ModifierNode modifierNode) {
        this.modifierNode = modifierNode;
        RegexPart idList = new RegexPart((byte) 8);
        idList.ids = new long[2];
        this.pointerIds = idList;
        this.hitResults = new PointerInputMap(2);
        this.isInBounds = true;
        this.wasMovedOut = true;
    }

    @Override
    public final boolean hitTest(PointerInputMap pointers, DurationSource source, MultiEngine engine, boolean hit) {
        // The parent's result is taken first; later it decides whether an unchanged stage-3 event
        // may return false.
        boolean parentResult = super.hitTest(pointers, source, engine, hit);
        ModifierNode node = this.modifierNode;

        if (node.isAttached) {
            // Depth-first walk over the node and its delegates; extra branches wait on a stack.
            ObjectVector pending = null;
            while (node != null) {
                // Each ScreenLifecycle node overwrites coordinator, so the last one visited wins;
                // the walk does not descend into such nodes.
                if (node instanceof ScreenLifecycle) {
                    this.coordinator = SizeModifiers.getCoordinator((ScreenLifecycle) node, 16);
                } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
                    // Only delegates with the 16 bit set in kindSet count. The first becomes node;
                    // from a second one on, the first is moved onto pending together with each
                    // further one, so every sibling is visited later.
                    int elementCount = 0;
                    for (ModifierNode child = ((DelegatingNode) node).delegate; child != null; child = child.child) {
                        if ((child.kindSet & 16) != 0) {
                            elementCount++;
                            if (elementCount == 1) {
                                node = child;
                            } else {
                                if (pending == null) {
                                    pending = new ObjectVector(new ModifierNode[16]);
                                }
                                if (node != null) {
                                    pending.add(node);
                                    node = null;
                                }
                                pending.add(child);
                            }
                        }
                    }
                    // With exactly one matching delegate the walk moves straight into it; with
                    // none or several, the next node comes from popLast on pending, and the walk
                    // ends when that yields null.
                    if (elementCount == 1) {
                        continue;
                    }
                }
                node = SizeModifiers.popLast(pending);
            }

            // Without a coordinator nothing is converted and the method falls through to return
            // true, leaving hitResults and lastResult as they were.
            if (this.coordinator != null) {
                int count = pointers.size();
                for (int i = 0; i < count; i++) {
                    long pointerId = pointers.keyAt(i);
                    PointerInputChange change = (PointerInputChange) pointers.valueAt(i);
                    // Pointers absent from pointerIds are skipped, and so are those whose current
                    // or previous position fails the finiteness check below.
                    if (this.pointerIds.contains(pointerId)) {
                        long prevPos = change.previousPosition;
                        long pos = change.position;
                        // Both packed float coordinates must be finite.
                        if (((prevPos & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L &&
                                ((pos & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                            List<HistoricalChange> historyList = change.getHistorical();
                            // History entries with non-finite positions are dropped, so converted
                            // can be shorter than the original history.
                            ArrayList<HistoricalChange> converted = new ArrayList<>(historyList.size());
                            List<HistoricalChange> hist = change.getHistorical();
                            for (int j = 0; j < hist.size(); j++) {
                                HistoricalChange h = hist.get(j);
                                if (((h.position & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                                    long id = h.id;
                                    NodeCoordinator coord = this.coordinator;
                                    long convertedPos = coord.convertTime(source, h.position);
                                    float pressure = h.pressure;
                                    long dpiY = h.uptime;
                                    long dpiX = h.historicalOffset;
                                    converted.add(new HistoricalChange(id, convertedPos, pressure, dpiY, dpiX));
                                }
                            }
                            NodeCoordinator c1 = this.coordinator;
                            // The previous and current positions go through the same coordinator
                            // mapping as the history, so all positions in the new change are
                            // mapped the same way.
                            long prevConverted = c1.convertTime(source, prevPos);
                            NodeCoordinator c2 = this.coordinator;
                            long posConverted = c2.convertTime(source, pos);

                            PointerInputChange newChange = new PointerInputChange(
                                    change.id, change.uptimeMillis, posConverted, change.pressed,
                                    change.pressure, change.previousUptimeMillis, prevConverted, change.previousPressed,
                                    change.type, converted, change.scrollDelta, change.scaleFactor,
                                    change.panOffset, change.historicalIndex);
                            // The new change's parent becomes the original's parent when that is
                            // set, otherwise the original itself; both assignments produce the
                            // same value.
                            PointerInputChange parent = change.parent;
                            newChange.parent = parent != null ? parent : change;
                            if (change.parent != null) change = change.parent;
                            newChange.parent = change;

                            this.hitResults.put(pointerId, newChange);
                        }
                    }
                }

                // If no tracked pointer produced a change, every id and child chain is dropped and
                // lastResult keeps its old value.
                if (this.hitResults.size() == 0) {
                    this.pointerIds.count = 0;
                    this.children.clear();
                    return true;
                }

                // Runs backwards, so shifting later ids down while removing one never skips an id
                // that is still to be checked; each id that no longer appears in pointers is
                // removed.
                for (int i = this.pointerIds.count - 1; -1 < i; i--) {
                    long pointerId = ((long[]) this.pointerIds.ids)[i];
                    // pointers may contain entries marked as removed. Compaction slides the live
                    // keys and values to the front and nulls the freed value slots before the
                    // binary search reads keys; because the flag is cleared, this happens at most
                    // once per call.
                    if (pointers.needsCompaction) {
                        int realCount = pointers.count;
                        long[] keysArr = pointers.keys;
                        Object[] valsArr = pointers.values;
                        int dest = 0;
                        for (int src = 0; src < realCount; src++) {
                            Object v = valsArr[src];
                            if (v != EffectUtils.removedMarker) {
                                if (src != dest) {
                                    keysArr[dest] = keysArr[src];
                                    valsArr[dest] = v;
                                    valsArr[src] = null;
                                }
                                dest++;
                            }
                        }
                        pointers.needsCompaction = false;
                        pointers.count = dest;
                    }
                    long[] ptrKeys = pointers.keys;
                    // Binary search over the first count keys, which must be in ascending order; a
                    // negative index means the id is not present.
                    int index = CameraHelpersKt.binarySearch(pointers.count, pointerId, ptrKeys);
                    if (index < 0 && i < this.pointerIds.count) {
                        int remaining = this.pointerIds.count - 1;
                        for (int k = i; k < remaining; k++) {
                            ((long[]) this.pointerIds.ids)[k] = ((long[]) this.pointerIds.ids)[k + 1];
                        }
                        this.pointerIds.count--;
                    }
                }

                ArrayList<PointerInputChange> changeList = new ArrayList<>(this.hitResults.size());
                int size = this.hitResults.size();
                for (int i = 0; i < size; i++) {
                    changeList.add((PointerInputChange) this.hitResults.valueAt(i));
                }

                // The first change whose id engine.isEntryEnabled accepts drives the bounds and
                // stage updates; if there is none, stage stays as FlowResult set it.
                FlowResult result = new FlowResult(changeList, engine);
                Object firstChange = null;
                for (PointerInputChange ic : changeList) {
                    if (engine.isEntryEnabled(ic.id)) {
                        firstChange = ic;
                        break;
                    }
                }
                PointerInputChange iChange = (PointerInputChange) firstChange;
                if (iChange != null) {
                    boolean isPressed = iChange.pressed;
                    // A missed hit marks the pointer out of bounds; bounds are recomputed only
                    // when hit is true, the pointer is currently out, and it is or was pressed.
                    if (!hit) {
                        this.isInBounds = false;
                    } else if (!this.isInBounds && (isPressed || iChange.previousPressed)) {
                        NodeCoordinator c = this.coordinator;
                        long wh = c.size;
                        long p = iChange.position;
                        // position packs the x float bits high and the y float bits low, and size
                        // packs integer width high and height low. Inside means 0 ≤ x ≤ width and
                        // 0 ≤ y ≤ height; for example, size 100×50 with position (30, 60) gives
                        // false because 60 > 50.
                        float xPos = Float.intBitsToFloat((int) (p >> 32));
                        float yPos = Float.intBitsToFloat((int) (p & 4294967295L));
                        boolean armed = !(yPos > ((int) (wh & 4294967295L)) |
                                (yPos < 0.0f | (xPos > ((int) (wh >> 32)) | xPos < 0.0f)));
                        this.isInBounds = armed;
                    }

                    // If the bounds state differs from the last event and stage is 3, 4 or 5,
                    // stage becomes 4 when inside and 5 when outside. Otherwise a 4 reverts to 3
                    // if the pointer was already inside and the last stage wasn't 5, and a 5
                    // reverts to 3 if the pointer is inside and pressed.
                    if (this.isInBounds != this.wasHit &&
                            (result.stage == 3 || result.stage == 4 || result.stage == 5)) {
                        result.stage = this.isInBounds ? 4 : 5;
                    } else if (result.stage == 4 && this.wasHit && !this.wasMovedOut) {
                        result.stage = 3;
                    } else if (result.stage == 5 && this.isInBounds && isPressed) {
                        result.stage = 3;
                    }
                }

                // Returns false only when the parent returned false, stage is 3, and every
                // position equals the one at the same index in an earlier result of equal size, as
                // with one pointer held still across two events. Every other case returns true,
                // and lastResult is replaced either way.
                if (!parentResult && result.stage == 3) {
                    if (this.lastResult != null) {
                        List<PointerInputChange> prevList = this.lastResult.changes;
                        if (prevList.size() == result.changes.size()) {
                            List<PointerInputChange> newList = result.changes;
                            for (int n = 0; n < newList.size(); n++) {
                                PointerInputChange oldC = prevList.get(n);
                                PointerInputChange newC = newList.get(n);
                                if (!PositionUtils.equal(oldC.position, newC.position)) {
                                    this.lastResult = result;
                                    return true;
                                }
                            }
                            this.lastResult = result;
                            return false;
                        }
                    }
                }

                this.lastResult = result;
                return true;
            }
        }

        // Reached when the node is detached; nothing is tracked or converted.
        return true;
    }

    /**
     * Saves the bounds state for the next event and prunes pointer ids. An id stays if its change
     * is pressed, or if the engine has it enabled and isInBounds holds; all others are removed.
     * Apart from calling super, it does nothing while no result exists.
     */
    @Override
    public final void afterHitTest(MultiEngine engine) {
        super.afterHitTest(engine);
        if (this.lastResult == null) {
            return;
        }

        this.wasHit = this.isInBounds;
        List<PointerInputChange> changes = this.lastResult.changes;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange c = changes.get(i);
            boolean down = c.pressed;
            boolean ready = engine.isEntryEnabled(c.id);
            if ((down || ready) && (down || this.isInBounds)) {
                continue;
            }
            this.pointerIds.remove(c.id);
        }

        // isInBounds drops to false, so the next hitTest recomputes it only for a pressed pointer;
        // wasMovedOut records whether this result ended at stage 5.
        this.isInBounds = false;
        this.wasMovedOut = this.lastResult.stage == 5;
    }

    /**
     * Children are reset first, then onStopped runs on each ScreenLifecycle node found by the same
     * walk hitTest uses; the tracked ids, results and flags of this chain are left unchanged.
     */
    public final void reset() {
        Object[] content = this.children.content;
        int childCount = this.children.size;
        for (int i = 0; i < childCount; i++) {
            ((PointerInputChain) content[i]).reset();
        }

        ModifierNode node = this.modifierNode;
        ObjectVector pending = null;

        while (node != null) {
            if (node instanceof ScreenLifecycle) {
                ((ScreenLifecycle) node).onStopped();
            } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
                int cnt = 0;
                for (ModifierNode mn = ((DelegatingNode) node).delegate; mn != null; mn = mn.child) {
                    if ((mn.kindSet & 16) != 0) {
                        cnt++;
                        if (cnt == 1) {
                            node = mn;
                        } else {
                            if (pending == null) {
                                pending = new ObjectVector(new ModifierNode[16]);
                            }
                            if (node != null) {
                                pending.add(node);
                                node = null;
                            }
                            pending.add(mn);
                        }
                    }
                }
                if (cnt == 1) {
                    continue;
                }
            }
            node = SizeModifiers.popLast(pending);
        }
    }

    /**
     * Delivers the Final pass and always clears per-event state; it returns true only when hit
     * results existed and both the node and its layout node were attached.
     */
    public final boolean finishPointerInput(MultiEngine engine) {
        boolean updated = false;

        if (this.hitResults.size() != 0) {
            ModifierNode node = this.modifierNode;
            if (node.isAttached) {
                NodeCoordinator coord = node.coordinator;
                if (coord != null && coord.layoutNode != null && coord.layoutNode.isAttached()) {
                    updated = true;
                }
            }

            if (updated) {
                // Both lastResult and coordinator are set whenever hitResults is non-empty,
                // because hitTest adds entries only with a coordinator and then stores a result.
                FlowResult result = this.lastResult;
                PlaceableResult coord = this.coordinator;
                long sz = coord.size;

                ModifierNode n = node;
                ObjectVector pending = null;
                // Final reaches this chain's nodes before its children, in the same walk order as
                // hitTest.
                while (n != null) {
                    if (n instanceof ScreenLifecycle) {
                        ((ScreenLifecycle) n).onEvent(result, SuspendStage.Final, sz);
                    } else if ((n.kindSet & 16) != 0 && n instanceof DelegatingNode) {
                        int c = 0;
                        for (ModifierNode d = ((DelegatingNode) n).delegate; d != null; d = d.child) {
                            if ((d.kindSet & 16) != 0) {
                                c++;
                                if (c == 1) {
                                    n = d;
                                } else {
                                    if (pending == null) {
                                        pending = new ObjectVector(new ModifierNode[16]);
                                    }
                                    if (n != null) {
                                        pending.add(n);
                                        n = null;
                                    }
                                    pending.add(d);
                                }
                            }
                        }
                        if (c == 1) {
                            continue;
                        }
                    }
                    n = SizeModifiers.popLast(pending);
                }

                // Attachment is checked again after the Final handlers ran; children are finished
                // only if the node is still attached.
                if (node.isAttached) {
                    Object[] content = this.children.content;
                    int childCount = this.children.size;
                    for (int i = 0; i < childCount; i++) {
                        ((PointerInputChain) content[i]).finishPointerInput(engine);
                    }
                }
            }
        }

        // Runs even when nothing was delivered, so pointer pruning and bounds bookkeeping happen
        // on every call.
        this.afterHitTest(engine);

        // Value slots are nulled so the map keeps no references to this event's changes, then the
        // map is emptied; with coordinator cleared, the next hitTest has to find it again.
        int s = this.hitResults.count;
        Object[] arr = this.hitResults.values;
        for (int i = 0; i < s; i++) {
            arr[i] = null;
        }
        this.hitResults.count = 0;
        this.hitResults.needsCompaction = false;
        this.coordinator = null;
        return updated;
    }

    /**
     * Returns false without delivering anything when there are no hit results or when the node or
     * its layout node is detached. Otherwise it returns true whatever the children return; enabled
     * is only passed on to the children.
     */
    public final boolean dispatchPointerEvents(MultiEngine engine, boolean enabled) {
        if (this.hitResults.size() == 0) {
            return false;
        }

        ModifierNode node = this.modifierNode;
        if (!node.isAttached) {
            return false;
        }

        NodeCoordinator coord = node.coordinator;
        if (coord == null || coord.layoutNode == null || !coord.layoutNode.isAttached()) {
            return false;
        }

        FlowResult result = this.lastResult;
        PlaceableResult wrapper = this.coordinator;
        long dim = wrapper.size;

        ModifierNode n = node;
        ObjectVector pending = null;
        while (n != null) {
            if (n instanceof ScreenLifecycle) {
                ((ScreenLifecycle) n).onEvent(result, SuspendStage.Initial, dim);
            } else if ((n.kindSet & 16) != 0 && n instanceof DelegatingNode) {
                int elems = 0;
                for (ModifierNode d = ((DelegatingNode) n).delegate; d != null; d = d.child) {
                    if ((d.kindSet & 16) != 0) {
                        elems++;
                        if (elems == 1) {
                            n = d;
                        } else {
                            if (pending == null) {
                                pending = new ObjectVector(new ModifierNode[16]);
                            }
                            if (n != null) {
                                pending.add(n);
                                n = null;
                            }
                            pending.add(d);
                        }
                    }
                }
                if (elems == 1) {
                    continue;
                }
            }
            n = SizeModifiers.popLast(pending);
        }

        // Children are dispatched only if the node is still attached after the Initial handlers;
        // each child applies its own empty and attachment checks.
        if (node.isAttached) {
            Object[] content = this.children.content;
            int childCount = this.children.size;
            for (int i = 0; i < childCount; i++) {
                PointerInputChain c = (PointerInputChain) content[i];
                c.dispatchPointerEvents(engine, enabled);
            }
        }

        // Checked again after the children ran, so a node detached along the way receives no Main
        // pass.
        if (node.isAttached) {
            n = node;
            ObjectVector mainPending = null;
            while (n != null) {
                if (n instanceof ScreenLifecycle) {
                    ((ScreenLifecycle) n).onEvent(result, SuspendStage.Main, dim);
                } else if ((n.kindSet & 16) != 0 && n instanceof DelegatingNode) {
                    int c = 0;
                    for (ModifierNode d = ((DelegatingNode) n).delegate; d != null; d = d.child) {
                        if ((d.kindSet & 16) != 0) {
                            c++;
                            if (c == 1) {
                                n = d;
                            } else {
                                if (mainPending == null) {
                                    mainPending = new ObjectVector(new ModifierNode[16]);
                                }
                                if (n != null) {
                                    mainPending.add(n);
                                    n = null;
                                }
                                mainPending.add(d);
                            }
                        }
                    }
                    if (c == 1) {
                        continue;
                    }
                }
                n = SizeModifiers.popLast(mainPending);
            }
        }

        return true;
    }

    /**
     * Stops tracking pid here unless sink reports this chain as handled, then recurses into every
     * child regardless, so each chain decides for itself.
     */
    public final void removePointer(long pid, ResultSink sink) {
        if (this.pointerIds.contains(pid) && !sink.isHandled(this)) {
            this.pointerIds.remove(pid);
            this.hitResults.remove(pid);
        }

        Object[] content = this.children.content;
        int childCount = this.children.size;
        for (int i = 0; i < childCount; i++) {
            ((PointerInputChain) content[i]).removePointer(pid, sink);
        }
    }

    @Override
    public final String toString() {
        return "Node(modifierNode=" + this.modifierNode + ", children=" + this.children + ", pointerIds=" + this.pointerIds + ")";
    }
}
