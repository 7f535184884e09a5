package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * A subscription manager for several targets: entries holds one ChannelSubscription per state
 * object a target read. A run replaces its target's entries when it commits.
 */
public final class MultiChannelManager extends SubscriptionManager {
    public final ArrayList<ChannelSubscription> entries = new ArrayList<>();
    private ArrayList<ChannelSubscription> pending;

    @Override
    public Callback0 readObserverFor(Object target) {
        return state -> {
            if (pending != null) {
                pending.add(new ChannelSubscription(state, (TargetKey) target));
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public void prepare(Object target) {
        pending = new ArrayList<>();
        for (ChannelSubscription entry : entries) {
            if (!entry.channel.equals(target)) {
                pending.add(entry);
            }
        }
    }

    @Override
    public void commit() {
        // Without a prepared run the entries as filled stand as they are.
        if (pending != null) {
            entries.clear();
            entries.addAll(pending);
            pending = null;
        }
    }
}
