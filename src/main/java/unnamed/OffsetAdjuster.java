package unnamed;

import kotlin.Unit;

public final class OffsetAdjuster extends ArityFunction implements Callback0 {
    public final byte mode;
    public final SeekHandler handler;

    public OffsetAdjuster(SeekHandler handler, byte mode) {
        super(1);
        this.mode = mode;
        this.handler = handler;
    }

    // Sizes and offsets are packed as x in the high and y in the low 32 bits.
    @Override
    public final Object invoke(Object receiver) {
        byte mode = this.mode;
        Unit done = VoidResult.instance;
        SeekHandler handler = this.handler;
        // Mode 0 uses the backward seek placeable and position; any other mode uses the forward
        // ones.
        switch (mode) {
            case 0: {
                AbstractPointerMove scope = (AbstractPointerMove) receiver;
                PlaceableResult placeable = handler.backwardSeek;
                placeable.getClass();
                long offset = handler.backwardPosition;
                // Example: width 300 and height 200 pack as 300 << 32 | 200.
                long sourceOffset = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
                int widthDiff = ((int) (offset >> 32)) - ((int) (sourceOffset >> 32));
                float widthMultiplier = -1.0F;
                // (1 + bias) * diff / 2 with bias -1 places at the start, giving offset 0 whatever
                // the difference. Bias 1 with diff 100 would give 100.
                int resultWidth = Math.round((widthMultiplier + 1.0F) * (widthDiff / 2.0F));
                int heightDiff = ((int) (offset & 4294967295L)) - ((int) (sourceOffset & 4294967295L));
                // y is masked to 32 bits so a negative value cannot overwrite the x half.
                long packed = ((long) Math.round((widthMultiplier + 1.0F) * (heightDiff / 2.0F)) & 4294967295L) | ((long) resultWidth << 32);
                AbstractPointerMove.applyOffsetPacked(scope, placeable, packed);
                return done;
            }
            default: {
                AbstractPointerMove scope = (AbstractPointerMove) receiver;
                PlaceableResult placeable = handler.forwardSeek;
                placeable.getClass();
                long offset = handler.forwardPosition;
                long sourceOffset = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
                int widthDiff = ((int) (offset >> 32)) - ((int) (sourceOffset >> 32));
                int resultWidth = Math.round((1.0F + -1.0F) * (widthDiff / 2.0F));
                int heightDiff = ((int) (offset & 4294967295L)) - ((int) (sourceOffset & 4294967295L));
                long packed = ((long) Math.round((1.0F + -1.0F) * (heightDiff / 2.0F)) & 4294967295L) | (long) resultWidth << 32;
                AbstractPointerMove.applyOffsetPacked(scope, placeable, packed);
                return done;
            }
        }
    }
}
