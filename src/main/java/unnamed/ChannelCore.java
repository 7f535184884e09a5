package unnamed;

/** The channel a segment belongs to; told when a waiting cell (by global index) was interrupted. */
public interface ChannelCore {
    void onSlotInterrupted(long globalIndex);
}
