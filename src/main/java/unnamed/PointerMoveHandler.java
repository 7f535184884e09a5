/*
 * Placement callback that receives the parent AbstractPointerMove and places every non-null child
 * of one of two arrays in MeasuredChildren. Kind 0 uses the second array and its size; any other
 * kind uses the first. For each child it computes a centering offset from the container and child
 * sizes and passes it to AbstractPointerMove.applyOffset. The centering term is multiplied by
 * (1.0F + -1.0F), which is zero, so the offset comes out as (0, 0) for any sizes.
 */
package unnamed;

import kotlin.Unit;

public final class PointerMoveHandler extends ArityLambda implements Callback0 {
    public final byte kind;
    public final MeasuredChildren owner;

    public PointerMoveHandler(MeasuredChildren children, byte b) {
        super(1);
        this.kind = b;
        this.owner = children;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = KotlinUnitHolder.INSTANCE;
        int i = 0;
        MeasuredChildren children = this.owner;
        switch (b) {
            case 0: {
                AbstractPointerMove baseCameraController = (AbstractPointerMove) obj;
                PlaceableResult[] placeables = children.secondPlaceables;
                // Throws NullPointerException if the array itself is null; null entries inside it
                // are skipped below.
                placeables.getClass();
                int width = children.secondWidth;
                int height = children.secondHeight;
                for (PlaceableResult placeable : placeables) {
                    if (placeable != null) {
                        // Sizes are packed the same way as offsets: width in the high half, height
                        // in the low half, with height masked so it does not sign-extend.
                        long packedSize = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
                        long packedOffset = ((long) width << 32) | (height & 0xFFFFFFFFL);
                        // Example: container width 100 and child width 40 give (100 - 40) / 2 =
                        // 30, which becomes 0 after multiplying by zero, before rounding; y goes
                        // through the same steps.
                        long offset = ((long) Math.round((1.0F + -1.0F) * (((int) (packedOffset >> 32) - (int) (packedSize >> 32)) / 2.0F)) << 32)
                                | (Math.round((1.0F + -1.0F) * (((int) (packedOffset & 0xFFFFFFFFL) - (int) (packedSize & 0xFFFFFFFFL)) / 2.0F)) & 0xFFFFFFFFL);
                        AbstractPointerMove.applyOffset(baseCameraController, placeable, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL));
                    }
                }
                return unit;
            }
            default: {
                AbstractPointerMove baseCameraController2 = (AbstractPointerMove) obj;
                PlaceableResult[] placeables2 = children.firstPlaceables;
                placeables2.getClass();
                int width2 = children.firstWidth;
                int height2 = children.firstHeight;
                int length = placeables2.length;
                while (i < length) {
                    PlaceableResult placementData = placeables2[i];
                    if (placementData != null) {
                        long packedSize = ((long) placementData.width << 32) | (placementData.height & 0xFFFFFFFFL);
                        long packedCoords = (height2 & 0xFFFFFFFFL) | ((long) width2 << 32);
                        // Same arithmetic as kind 0; x and y are combined in the other order,
                        // which yields the same bits.
                        int offsetX2 = Math.round((1.0F + -1.0F) * (((int) (packedCoords >> 32) - (int) (packedSize >> 32)) / 2.0F));
                        long offset = (Math.round((1.0F + -1.0F) * (((int) (packedCoords & 0xFFFFFFFFL) - (int) (packedSize & 0xFFFFFFFFL)) / 2.0F)) & 0xFFFFFFFFL)
                                | ((long) offsetX2 << 32);
                        AbstractPointerMove.applyOffset(baseCameraController2, placementData, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL));
                    }
                    i++;
                }
                return unit;
            }
        }
    }
}
