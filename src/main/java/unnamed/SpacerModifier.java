/*
 * Placeable result with a fixed packed size and a kind byte; minIntrinsic returns
 * Integer.MIN_VALUE whatever the kind.
 */
package unnamed;

public final class SpacerModifier extends PlaceableResult {
    public final byte kind;

    public SpacerModifier(int width, int height, byte kind) {
        super();
        this.kind = kind;
        // Width fills the high 32 bits and height the low 32. The mask keeps a negative height
        // from sign-extending into the width half, so width 3 and height 5 pack to
        // 0x0000000300000005.
        setPackedSize(height & 0xffffffffL | (long) width << 32);
    }

    private final void placeStart(long position, float fraction, Callback0 callback) {
    }

    private final void placeEnd(long position, float fraction, Callback0 callback) {
    }

    private final void placeCenter(long position, float fraction, Callback0 callback) {
    }

    @Override // unnamed.PlaceableResult
    public final int minIntrinsic(AlignmentKey measurable) {
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override // unnamed.PlaceableResult
    public final void placeAt(long position, float zIndex, Callback0 callback) {
        byte kind = this.kind;
    }
}
