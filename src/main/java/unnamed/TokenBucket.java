package unnamed;

public final class TokenBucket {
    public long tokens;
    public long lastRefill;

    public TokenBucket(long tokens, long lastRefill) {
        this.tokens = Math.max(0, tokens);
        this.lastRefill = Math.max(0, lastRefill);
    }


    public static int limitWait(int wait, TokenBucket bucket, long now)
    {
        if (wait < 0)
        {
            return -1;
        }

        int waitTime = waitTimeFor(bucket, now);

        if (waitTime < 0)
        {
            return -1;
        }

        // 0 means no limit on that side; otherwise the smaller value wins. Example: wait 500 with
        // 200 tokens left gives 200.
        return wait == 0 ? waitTime : waitTime == 0 ? wait : Math.min(wait, waitTime);
    }

    public static int waitTimeFor(TokenBucket bucket, long now)
    {
        if (bucket == null)
        {
            return 0;
        }

        long refilled = bucket.refill(now);

        if (refilled < 1)
        {
            return -1;
        }

        return refilled > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int)refilled;
    }

    public synchronized long refill(long now)
    {
        // A clock that went backwards resets the reference time and leaves tokens unchanged.
        if (lastRefill > now)
        {
            lastRefill = now;
            return tokens;
        }
        // Example: 1000 tokens and 300 ms elapsed give 700. The result is stored only when it
        // reaches 0.
        long available = (tokens - (now - lastRefill));

        if (available <= 0)
        {
            return (tokens = 0);
        }
        return available;
    }

    public TokenBucket(long tokens) {
        this(tokens, System.currentTimeMillis());
    }

    public TokenBucket() {}
}
