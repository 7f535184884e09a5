/*
 * Reacts to a change from an old state to a new one in one of three ways, chosen by mode. Modes 0
 * and 1 act only when the node is attached and its active state flips. Turning active finds the
 * first Disposable in the node's tree with the nested visitor, then activates and stores it;
 * turning inactive deactivates and clears it. Mode 1 also toggles a callback, launches a
 * coroutine, requests layout and sends Grant and Revoke messages. The other mode tests a
 * descriptor entry and returns the result as a Boolean.
 */
package unnamed;

import kotlin.Unit;

public final class StateChangeHandler extends ComposableBase implements SuspendFunction2 {

    public final byte mode;

    public StateChangeHandler(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, byte mode) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object oldState, Object newState) {
        byte mode = this.mode;
        Unit unit = KotlinUnitHolder.a;
        Object receiver = this.receiver;
        switch (mode) {
            case 0 -> {
                Snapshot oldSnap = (Snapshot)oldState;
                Snapshot newSnap = (Snapshot)newState;
                Node node = (Node) receiver;
                // Nothing happens while the node is detached, or when old and new agree, such as
                // active to active.
                if (node.attached) {
                    boolean newActive = newSnap.isActive();
                    if (newActive != oldSnap.isActive()) {
                        Disposable disposable;
                        if (newActive) {
                            // The visitor fills holder during forEach; if it finds no Disposable,
                            // node.disposable becomes null.
                            MediaUrlMatcher holder = new MediaUrlMatcher((byte)0);
                            Callback action = new Callback(holder, node, (byte)16);
                            ListsKt.forEach(node, action);
                            if (((Disposable)holder.pattern) != null) {
                                ((Disposable)holder.pattern).activate();
                                disposable = (Disposable)holder.pattern;
                            } else {
                                disposable = null;
                            }
                            node.disposable = disposable;
                        } else {
                            // Deactivates whatever was stored when the node turned active, then
                            // drops it.
                            Disposable disposableObj = node.disposable;
                            if (disposableObj != null) {
                                disposableObj.deactivate();
                            }
                            node.disposable = null;
                        }
                    }
                }
            }
            case 1 -> {
                Snapshot oldSnap = (Snapshot)oldState;
                Snapshot newSnap = (Snapshot)newState;
                ViewNode targetNode = (ViewNode) receiver;
                if (targetNode.attached) {
                    boolean newActive = newSnap.isActive();
                    if (newActive != oldSnap.isActive()) {
                        Callback0 callback = targetNode.callback;
                        if (callback != null) {
                            // The callback follows the new active state before any pin or layout
                            // work.
                            callback.setEnabled(newActive);
                        }

                        Disposable obj;
                        if (newActive) {
                            // The coroutine is launched only on activation, before the pin is
                            // searched.
                            Coroutines.launch(targetNode.getScope(), null, new StreamActionCoroutine(targetNode, null, (byte)4), 1);
                            MediaUrlMatcher holder = new MediaUrlMatcher((byte)0);
                            Callback action = new Callback(holder, targetNode, (byte)18);
                            ListsKt.forEach(targetNode, action);

                            if (((Disposable)holder.pattern) != null) {
                                ((Disposable)holder.pattern).activate();
                                obj = (Disposable)holder.pattern;
                            } else {
                                obj = null;
                            }
                            targetNode.pending = obj;

                            // On activation, layout is requested only when a coordinator exists
                            // and its W0() result is attached; deactivation always requests
                            // layout.
                            TailNodeCoordinator layoutCoord = targetNode.coordinator;
                            if (layoutCoord != null) {
                                if (layoutCoord.W0().attached) {
                                    targetNode.requestLayout();
                                }
                            }
                        } else {
                            Disposable disposableObj = targetNode.pending;
                            if (disposableObj != null) {
                                disposableObj.deactivate();
                            }
                            targetNode.pending = null;
                            targetNode.requestLayout();
                        }

                        CommonUtils.refreshNode(targetNode);

                        // pendingValue holds at most one outstanding Grant. On activation any
                        // previous Grant is revoked before a new one is sent and kept, and
                        // deactivation revokes and clears it. With no channel, pendingValue is
                        // left alone.
                        SuspendingChannel channel = targetNode.channel;
                        if (channel != null) {
                            Grant grant = targetNode.pendingValue;
                            if (newActive) {
                                if (grant != null) {
                                    targetNode.send(channel, new Revoke(grant));
                                    targetNode.pendingValue = null;
                                }
                                Grant newGrant = new Grant();
                                targetNode.send(channel, newGrant);
                                targetNode.pendingValue = newGrant;
                            } else if (grant != null) {
                                targetNode.send(channel, new Revoke(grant));
                                targetNode.pendingValue = null;
                            }
                        }
                    }
                }
            }
            default -> {
                Descriptor descriptor = (Descriptor)oldState;
                int index = ((Number)newState).intValue();
                descriptor.getClass();
                Flag flag = (Flag)receiver;
                flag.getClass();
                // True only when the index is invalid and its entry is hidden; the entry is not
                // fetched for a valid index. The value is stored in the flag and returned boxed,
                // instead of Unit.
                boolean result = !descriptor.isValid(index) && descriptor.getEntry(index).isHidden();
                flag.result = result;
                return result;
            }
        }
        return unit;
    }

    /**
     * The tree-walk visitor of kinds 0 and 1 (kinds 16 and 18, one for each): it takes the first
     * visited node that is a Disposable (a pin) into holder.pattern and stops the walk. The name
     * Callback is taken by a marker interface, so the visitor is its own class here.
     */
    static final class Callback implements Callback0 {
        final MediaUrlMatcher holder;

        /**
         * holder is shared with the caller, which reads holder.pattern after the walk.
         */
        Callback(MediaUrlMatcher holder, Object owner, byte kind) {
            this.holder = holder;
        }

        @Override
        public Object invoke(Object visited) {
            // Non-Disposable nodes return TRUE and leave pattern untouched.
            if (visited instanceof Disposable) {
                holder.pattern = visited;
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }
    }
}
