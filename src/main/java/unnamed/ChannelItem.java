package unnamed;

/** An interaction sent on an interaction channel. */
public final class ChannelItem implements Element {
    public final Object value;

    public ChannelItem(Object value) {
        this.value = value;
    }
}
