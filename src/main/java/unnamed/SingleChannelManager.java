package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * A subscription manager for one target (channel). The state objects read by the last finished
 * run are subscriber (one) or subscribers (more than one); reads of the running block collect in
 * pending until commit.
 */
public final class SingleChannelManager extends SubscriptionManager {
    public TargetKey channel;
    public Object subscriber;
    public ObjectSlots subscribers;
    private final ArrayList<Object> pending = new ArrayList<>();

    @Override
    public Callback0 readObserverFor(Object target) {
        channel = (TargetKey) target;
        return state -> {
            if (!pending.contains(state)) {
                pending.add(state);
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public void prepare(Object target) {
        channel = (TargetKey) target;
        pending.clear();
    }

    @Override
    public void commit() {
        subscriber = null;
        subscribers = null;
        if (pending.size() == 1) {
            subscriber = pending.get(0);
        } else if (pending.size() > 1) {
            subscribers = new ObjectSlots();
            for (Object state : pending) {
                subscribers.add(state);
            }
        }
        pending.clear();
    }

    public void dispose() {
        channel = null;
        subscriber = null;
        subscribers = null;
        pending.clear();
    }
}
