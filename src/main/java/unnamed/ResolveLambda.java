package unnamed;

/**
 * The two functions a seek handler gives its resolver: kind 0 gives the animation spec of a
 * transition segment (a default spring), kind 1 the target size for a state (the measured size).
 */
public final class ResolveLambda implements Callback0 {
    public final SeekHandler handler;
    public final long size;
    public final byte kind;

    public ResolveLambda(SeekHandler handler, long size, byte kind) {
        this.handler = handler;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 0) {
            return BundleFactory.spring(1f, 1500f, null, 4);
        }
        return new ResolvedPosition(size);
    }
}
