/*
 * Places a child PlaceableResult at an offset relative to this parent. The variants take the
 * offset as two ints or as one packed long, and differ in what they pass as placeAt's third
 * argument. Offsets are packed with x in the high 32 bits and y in the low 32 bits, then added to
 * the child's apparentOffset through OffsetMath.add. Every static variant calls syncState before
 * placeAt, so a ScopeAwarePlaceable child carries this parent's enabled flag when it is placed.
 * The bounded variants mirror x for non-Ltr layouts, using getExtent and getLayoutDirection.
 */
package unnamed;

public abstract class AbstractPointerMove implements DensityShorthand {
    /**
     * Copied into each ScopeAwarePlaceable child by syncState at placement time, so changing it
     * affects only later placements.
     */
    public boolean enabled;

    public static void applyOffset(AbstractPointerMove componentA, PlaceableResult componentB, int dx, int dy) {
        componentA.syncState(componentB);
        // dy is masked to its low 32 bits so a negative y does not sign-extend into the x half;
        // dx=3, dy=-1 packs to 0x00000003FFFFFFFF.
        long targetPos = OffsetMath.add((dy & 0xFFFFFFFFL) | ((long) dx << 32), componentB.apparentOffset);
        // Passes zero as the second placeAt argument and null as the third, where the Animated
        // variants pass PlacementDefaults.DEFAULT_LAYER.
        componentB.placeAt(targetPos, 0.0f, null);
    }

    public static void applyOffsetPacked(AbstractPointerMove componentA, PlaceableResult componentB, long packedOffset) {
        componentA.syncState(componentB);
        long targetPos = OffsetMath.add(packedOffset, componentB.apparentOffset);
        componentB.placeAt(targetPos, 0.0f, null);
    }

    public static void applyBoundedOffset(AbstractPointerMove componentA, PlaceableResult componentB, int dx, int dy) {
        long packedOffset = (((long) dx) << 32) | (dy & 0xFFFFFFFFL);
        // The offset is mirrored only when the direction is not LayoutDirections.Ltr and the extent is nonzero.
        // A zero extent leaves nothing to mirror against.
        if (componentA.getLayoutDirection() == LayoutDirections.Ltr || componentA.getExtent() == 0) {
            componentA.syncState(componentB);
            long targetPos = OffsetMath.add(packedOffset, componentB.apparentOffset);
            componentB.placeAt(targetPos, 0.0f, null);
        } else {
            // Mirror the x coordinate inside the parent's extent
            int targetExtent = (componentA.getExtent() - componentB.width) - (int) (packedOffset >> 32);
            // Only the high half is replaced: with extent 100, child width 20 and dx 10, x becomes
            // 100 - 20 - 10 = 70, while y keeps its original low 32 bits.
            packedOffset = (((long) targetExtent) << 32) | ((int) (packedOffset & 0xFFFFFFFFL) & 0xFFFFFFFFL);
            componentA.syncState(componentB);
            long targetPos = OffsetMath.add(packedOffset, componentB.apparentOffset);
            componentB.placeAt(targetPos, 0.0f, null);
        }
    }

    public static void applyBoundedOffsetAnimated(AbstractPointerMove componentA, PlaceableResult componentB, int dx, int dy) {
        // Mirrors exactly like applyBoundedOffset; only the third placeAt argument differs.
        DefaultLayerBlock functionType = PlacementDefaults.DEFAULT_LAYER;
        long packedOffset = (((long) dx) << 32) | (dy & 0xFFFFFFFFL);
        if (componentA.getLayoutDirection() == LayoutDirections.Ltr || componentA.getExtent() == 0) {
            componentA.syncState(componentB);
            long targetPos = OffsetMath.add(packedOffset, componentB.apparentOffset);
            componentB.placeAt(targetPos, 0.0f, functionType);
        } else {
            // Mirror the x coordinate inside the parent's extent
            int targetExtent = (componentA.getExtent() - componentB.width) - (int) (packedOffset >> 32);
            packedOffset = (((long) targetExtent) << 32) | ((int) (packedOffset & 0xFFFFFFFFL) & 0xFFFFFFFFL);
            componentA.syncState(componentB);
            long targetPos = OffsetMath.add(packedOffset, componentB.apparentOffset);
            componentB.placeAt(targetPos, 0.0f, functionType);
        }
    }

    public static void applyOffsetWithCurve(AbstractPointerMove componentA, PlaceableResult componentB, int dx, int dy, Callback0 customCurve, int bitmask) {
        // Bit 8 of bitmask overrides customCurve with the default layer: for bitmask 8 or 9
        // customCurve is ignored, and for 0 or 1 it is used as given, even if null.
        Callback0 activeCurve = (bitmask & 8) != 0 ? PlacementDefaults.DEFAULT_LAYER : customCurve;
        long packedOffset = (dy & 0xFFFFFFFFL) | ((long) dx << 32);
        componentA.syncState(componentB);
        long targetPos = OffsetMath.add(packedOffset, componentB.apparentOffset);
        componentB.placeAt(targetPos, 0.0f, activeCurve);
    }

    /**
     * Packed counterpart of applyOffsetPacked that passes the default layer instead of null.
     */
    public static void applyPackedOffsetAnimated(AbstractPointerMove componentA, PlaceableResult componentB, long packedOffset) {
        DefaultLayerBlock functionType = PlacementDefaults.DEFAULT_LAYER;
        componentA.syncState(componentB);
        long targetPos = OffsetMath.add(packedOffset, componentB.apparentOffset);
        componentB.placeAt(targetPos, 0.0f, functionType);
    }

    public float measure(AlignmentKey componentA) {
        // Returns NaN for every key unless a subclass overrides it.
        return Float.NaN;
    }

    /**
     * Children that are not ScopeAwarePlaceable are left untouched.
     */
    public final void syncState(PlaceableResult componentB) {
        if (componentB instanceof ScopeAwarePlaceable) {
            ((ScopeAwarePlaceable) componentB).setScopeFlag(this.enabled);
        }
    }

    public abstract LayoutDirection getLayoutDirection();

    /**
     * Bound used for mirroring; a value of 0 turns mirroring off in the bounded variants.
     */
    public abstract int getExtent();
}
