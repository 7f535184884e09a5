package unnamed;

/** The codec a channel ({@link ChannelState}) was opened with; it stays fixed for the channel's lifetime. */
public interface Codec {
}
