package unnamed;

/** One state object a target read, filed under that target. */
public final class ChannelSubscription {
    public final Object subscriber;
    public final TargetKey channel;

    public ChannelSubscription(Object subscriber, TargetKey channel) {
        this.subscriber = subscriber;
        this.channel = channel;
    }
}
