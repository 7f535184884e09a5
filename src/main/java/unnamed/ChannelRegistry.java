package unnamed;

/** Process-wide channels: textChannel carries text from producers to one waiting consumer. */
public final class ChannelRegistry {
    public static final Channel textChannel = new Channel(kotlinx.coroutines.channels.Channel.UNLIMITED);

    private ChannelRegistry() {
    }
}
