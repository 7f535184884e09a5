package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a node's block while recording the state it reads (observeReads); once any of those
 * states is changed and applied, the node's onRestart is called on the main thread, one time.
 */
public final class ObserverNodes {
    private static final Map<ObserverNode, Runnable> observations = Collections.synchronizedMap(new IdentityHashMap<>());

    private ObserverNodes() {
    }

    public static void observeReads(ObserverNode node, Function0<?> block) {
        Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
        StateSnapshot previous = SnapshotFactory.current().takeNestedSnapshot(state -> {
            reads.add(state);
            return Unit.INSTANCE;
        }).enter();
        try {
            block.invoke();
        } finally {
            StateSnapshot.restoreCurrent(previous);
        }
        Runnable old = observations.remove(node);
        if (old != null) {
            old.run();
        }
        if (reads.isEmpty()) {
            return;
        }
        Runnable[] unregister = new Runnable[1];
        unregister[0] = SnapshotGlobals.registerApplyObserver((changed, snapshot) -> {
            // A node that has left the tree is dropped at the next apply, and not restarted.
            if (node instanceof ModifierNode && !((ModifierNode) node).isAttached) {
                if (observations.remove(node, unregister[0])) {
                    unregister[0].run();
                }
                return Unit.INSTANCE;
            }
            for (Object state : (Set<?>) changed) {
                if (reads.contains(state)) {
                    if (observations.remove(node, unregister[0])) {
                        unregister[0].run();
                        new android.os.Handler(android.os.Looper.getMainLooper()).post(node::onRestart);
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        });
        observations.put(node, unregister[0]);
    }
}
