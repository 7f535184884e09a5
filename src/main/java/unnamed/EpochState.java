/*
 * Bundles an immutable epoch number, payload, offset and stride with a fresh TokenBucket and a
 * mutable progress counter that starts at 0.
 */
package unnamed;

public final class EpochState {
    public final TokenBucket tokenBucket;
    public long progress;
    public final int epoch;
    public final EpochPayload epochData;
    public final int epochOffset;
    public final int epochStride;

    public EpochState(int epochNum, EpochPayload epochData, int epochOffset, int epochStride) {
        TokenBucket tokenBucket = new TokenBucket();
        tokenBucket.tokens = -1L;
        tokenBucket.lastRefill = 0L;
        this.tokenBucket = tokenBucket;
        this.progress = 0L;
        // A negative epoch is rejected through Check.fail before any epoch field is assigned.
        if (epochNum < 0) {
            Check.fail("'epoch' must be >= 0");
            throw null;
        }
        this.epoch = epochNum;
        this.epochData = epochData;
        this.epochOffset = epochOffset;
        this.epochStride = epochStride;
    }
}
