package unnamed;

import java.util.ArrayDeque;

/** Items waiting for a channel, in arrival order. */
public final class ChannelHolder {
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
}
