package unnamed;

/** A lifecycle observer that keeps the latest event in holder and hands it to onEvent. */
public final class LatestLifecycleEventObserver implements ResultCallback {
    public final LifecycleEventListener listener;
    public final CapturedObjectRef holder;
    public final OneArgFunction onEvent;

    public LatestLifecycleEventObserver(LifecycleEventListener listener, CapturedObjectRef holder, OneArgFunction onEvent) {
        this.listener = listener;
        this.holder = holder;
        this.onEvent = onEvent;
    }

    @SuppressWarnings("unchecked")
    public void onEvent(Object event) {
        holder.W = event;
        listener.a(event);
        onEvent.d(event);
    }

    @Override
    public void onResult(LifecycleOwner source, LifecycleEvent event) {
        onEvent(event);
    }
}
