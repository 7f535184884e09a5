package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** kotlinx BufferOverflow strategies for buffered channels. */
public final class BufferOverflowStrategies {
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;

    private BufferOverflowStrategies() {
    }
}
