/*
 * Measures a child and records its packed size for one of two directions, forward or backward. For
 * the forward direction the measured size is used as it is. For the backward direction the size is
 * used directly when no resolver is set; otherwise it is passed to the resolver and the resolved
 * position replaces it. Each direction keeps its own placeable, packed value and layout callback,
 * so the last values of both are kept at once.
 */
package unnamed;

public final class SeekHandler extends SeekBase {
    public Resolver resolver;
    public BooleanState lazyDuration;
    public Source source;
    public long forwardPosition;
    public long backwardPosition;
    public final OffsetAdjuster forwardCallback;
    public final OffsetAdjuster backwardCallback;
    public PlaceableResult forwardSeek;
    public PlaceableResult backwardSeek;
    public long lastResolvedPosition;

    public SeekHandler(Resolver resolver, BooleanState lazyDuration, Source source) {
        super((byte) 1);
        this.resolver = resolver;
        this.lazyDuration = lazyDuration;
        this.source = source;
        this.forwardPosition = 0L;
        this.backwardPosition = 0L;
        this.forwardCallback = new OffsetAdjuster(this, (byte)1);
        this.backwardCallback = new OffsetAdjuster(this, (byte)0);
        // onReset sets lastResolvedPosition back to this same value.
        this.lastResolvedPosition = -9223372034707292160L;
    }

    @Override
    public final void onReset() {
        this.lastResolvedPosition = -9223372034707292160L;
    }

    @Override
    public final MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
        PlaceableResult placeable = measurable.measure(constraints);
        long packedInt;
        long packedInt2;
        // Width goes into the high 32 bits, height into the low 32 bits
        if(scope.isForward()) {
            // Masking the height to 32 bits keeps a negative height from overwriting the width
            // bits in the packed value.
            long packedInt3 = placeable.height & 0xffffffffL;
            packedInt = (long)placeable.width << 32;
            packedInt2 = packedInt | packedInt3;
        } else if(this.resolver == null) {
            long packedInt4 = placeable.height & 0xffffffffL;
            packedInt = (long)placeable.width << 32;
            packedInt2 = packedInt | packedInt4;
            this.lastResolvedPosition = packedInt2;
        } else {
            long packedInt5 = placeable.height & 0xffffffffL;
            packedInt = (long)placeable.width << 32;
            long packedInt6 = packedInt | packedInt5;
            // The resolver receives two ResolveLambdas holding this handler and the packed size;
            // its resolved position becomes both the layout size and lastResolvedPosition.
            ResolvedPair resolved = this.resolver.resolve(new ResolveLambda(this, packedInt6, (byte)0), null, null, new ResolveLambda(this, packedInt6, (byte)1));
            packedInt2 = ((ResolvedPosition) resolved.getValue()).position;
            this.lastResolvedPosition = ((ResolvedPosition) resolved.getValue()).position;
        }
        if(scope.isForward()) {
            this.forwardSeek = placeable;
            this.forwardPosition = packedInt2;
            // Unpacks the size for layout. Example: width 100 and height 50 pack as (100 << 32) |
            // 50, which gives back 100 and 50 here.
            return scope.layout((int) (packedInt2 >> 32), (int) (packedInt2 & 0xffffffffL), ArrangementSpec.EMPTY, this.forwardCallback);
        }
        this.backwardSeek = placeable;
        this.backwardPosition = packedInt2;
        return scope.layout((int) (packedInt2 >> 32), (int) (packedInt2 & 0xffffffffL), ArrangementSpec.EMPTY, this.backwardCallback);
    }
}
