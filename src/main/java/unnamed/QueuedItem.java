package unnamed;

/** An item waiting in a ChannelHolder's queue. */
public final class QueuedItem {
    public final Object value;

    public QueuedItem(Object value) {
        this.value = value;
    }
}
