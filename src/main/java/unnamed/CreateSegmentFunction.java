/*
 * Exposes segment creation as a two-argument callable. The first argument, a Number, gives the
 * segment id and the second gives the previous segment; CREATE_SEGMENT is the shared instance.
 */
package unnamed;

public final class CreateSegmentFunction extends ComposableBase implements SuspendFunction2 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, SemaphoreSupport.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        long id = ((Number)p0).longValue();
        SemaphoreSlotSegment previous = (SemaphoreSlotSegment)p1;
        int segmentConstant = SemaphoreSupport.SEGMENT_CONSTANT;
        // Builds the new segment with the given id, linked to the previous one, with 0 as its
        // third argument.
        return new SemaphoreSlotSegment(id, previous, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
