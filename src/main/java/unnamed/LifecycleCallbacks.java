/*
 * Reacts to lifecycle events by ordinal. Ordinal 1 calls the producer with the source and stores
 * the result in the holder's pattern field. Ordinal 4 cancels that stored job if there is one and
 * clears the field. Other ordinals are ignored.
 */
package unnamed;

public final class LifecycleCallbacks implements ResultCallback {
    public final LifecycleSource source;
    public final MediaUrlMatcher holder;
    public final Callback0 producer;

    public LifecycleCallbacks(LifecycleSource source, MediaUrlMatcher holder, Callback0 producer) {
        this.source = source;
        this.holder = holder;
        this.producer = producer;
    }

    @Override
    public final void onResult(LifecycleOwner owner, LifecycleEvent lifecycleEvent) {
        int ordinal = lifecycleEvent.ordinal();
        MediaUrlMatcher holder = this.holder;
        switch (ordinal) {
            case 1:
                // Overwrites whatever pattern currently holds.
                holder.pattern = this.producer.invoke(this.source);
                break;
            case 4:
                // pattern is cast to CancelHandle, so the producer must return a CancelHandle or
                // null.
                CancelHandle job = (CancelHandle) holder.pattern;
                if (job != null) {
                    job.cancel();
                }
                holder.pattern = null;
                break;
            default:
                break;
        }
    }
}
