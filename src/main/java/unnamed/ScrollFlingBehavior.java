/*
 * A modifier node that reacts to size changes reported through onFlingStarted: when the size
 * shrinks along its orientation, it checks item bounds and may launch one FlingAnimation coroutine
 * carrying the shrink amount as an offset. Positions and offsets are packed into longs as two
 * 32-bit halves. Orientation ordinal 0 uses the low half, ordinal 1 uses the high half, and any
 * other ordinal hits Check.fail. The easing config's interpolate turns a bounds start minus an
 * offset, the bounds extent and one unpacked position component into a float offset.
 * hasPendingAnimation and isAnimationRunning keep a second launch from starting.
 */
package unnamed;

public final class ScrollFlingBehavior extends ModifierNode implements DelegatingWrapper, FlingBehavior {

    public final Holder animationSpec;
    public boolean hasPendingAnimation;

    public final BoundsProvider fallbackBounds;
    public boolean isAnimationRunning;

    public ColorConfig easing;

    public Orientation orientation;
    public boolean reverseDirection;
    /**
     * -1 marks that no position has been recorded yet; getLastPosition reports it as 0.
     */
    public long lastPosition = -1L;

    public final AnchorsHolder anchorsHolder = new AnchorsHolder((byte) 0);
    /** The value a fling of this node animates (FlingSuspendLambda kind 0). */
    public final FloatAnimation animation = new FloatAnimation(0f);

    public ScrollFlingBehavior(Orientation orientation, Holder animationSpec, boolean z, ColorConfig colorConfig, BoundsProvider boundsProvider) {
        this.orientation = orientation;
        this.animationSpec = animationSpec;
        this.reverseDirection = z;
        this.easing = colorConfig;
        this.fallbackBounds = boundsProvider;
    }

    // Bit 0 of the mask selects the last position, bit 1 a zero offset
    public static boolean isSettled(ScrollFlingBehavior behavior, ItemBounds itemBounds, long j, long j2, int i) {
        long delta = behavior.computeSnapFling(itemBounds, (i & 1) != 0 ? behavior.getLastPosition() : j, (i & 2) != 0 ? 0L : j2);
        // Settled means both float halves of the computed offset lie within 0.5 of zero.
        return Math.abs(Float.intBitsToFloat((int) (delta >> 32))) <= 0.5f && Math.abs(Float.intBitsToFloat((int) (delta & 4294967295L))) <= 0.5f;
    }

    @Override
    public final boolean consumesNestedFling() {
        return false;
    }

    public final float computeOffsetToSnap(ColorConfig easing, long initialOffset) {
        long j = this.lastPosition;
        MutableVector anchors = this.anchorsHolder.anchors;
        int i = anchors.size - 1;
        Object[] objArr = anchors.content;
        int length = objArr.length;
        ItemBounds lookaheadBounds = null;
        ItemBounds itemBounds;
        // This check compares the last index with the backing array's capacity, not with its size.
        if (i < length) {
            itemBounds = null;
            // Walk the anchors from the last one and stop at the first that lies beyond the current size
            for (; i >= 0; i--) {
                // Anchors whose source returns null are skipped.
                ItemBounds itemBounds3 = (ItemBounds) ((AnchorProvider) objArr[i]).source.invoke();
                if (itemBounds3 != null) {
                    long jPackedValue = itemBounds3.packedPosition();
                    long j2 = ConnectionState2.unpackFloats(getLastPosition());
                    int iOrdinal = this.orientation.ordinal();
                    int iCompare;
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            Check.fail();
                            return 0.0f;
                        }
                        iCompare = Float.compare(Float.intBitsToFloat((int) (jPackedValue >> 32)), Float.intBitsToFloat((int) (j2 >> 32)));
                    } else {
                        iCompare = Float.compare(Float.intBitsToFloat((int) (jPackedValue & 4294967295L)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
                    }
                    // The first anchor found beyond the size is kept only if no earlier one was
                    // taken. Otherwise the walk stops with the last anchor that was not beyond it.
                    if (iCompare > 0) {
                        if (itemBounds == null) {
                            itemBounds = itemBounds3;
                        }
                        break;
                    }
                    itemBounds = itemBounds3;
                }
            }
        } else {
            itemBounds = null;
        }
        // Fallback bounds are consulted only while an animation is pending; with no bounds at all
        // the offset is 0.
        if (itemBounds == null) {
            if (this.hasPendingAnimation) {
                lookaheadBounds = (ItemBounds) this.fallbackBounds.invoke();
            }
            if (lookaheadBounds == null) {
                return 0.0f;
            }
            itemBounds = lookaheadBounds;
        }
        long j3 = ConnectionState2.unpackFloats(j);
        int iOrdinal = this.orientation.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                float start = itemBounds.startX;
                // The offset halves are read as integers, while the position halves are read as
                // float bits after unpackFloats.
                return easing.interpolate(start - ((int) (initialOffset >> 32)), itemBounds.endX - start, Float.intBitsToFloat((int) (j3 >> 32)));
            }
            Check.fail();
            return 0.0f;
        }
        float startY = itemBounds.startY;
        return easing.interpolate(startY - ((int) (initialOffset & 4294967295L)), itemBounds.endY - startY, Float.intBitsToFloat((int) (j3 & 4294967295L)));
    }

    public final long getLastPosition() {
        if (LongUtils.isEqual(this.lastPosition, 0xFFFFFFFFFFFFFFFFL)) {
            return 0L;
        }
        return this.lastPosition;
    }

    public final void launchAnimation(long initialOffset) {
        ColorConfig easing = this.easing;
        ColorConfig resolveEasing = easing == null ? (ColorConfig) NodeLocals.currentValueOf(this, Easings.DEFAULT) : easing;
        // Launching while an animation is running is treated as a failed precondition.
        if (this.isAnimationRunning) {
            Preconditions.require("launchAnimation called when previous animation was running");
        }
        ColorConfig easing2 = this.easing;
        ColorConfig colorConfigResolveEasing = easing2 == null ? (ColorConfig) NodeLocals.currentValueOf(this, Easings.DEFAULT) : easing2;
        colorConfigResolveEasing.getClass();
        AnimatableState animatableState = new AnimatableState(SpringDefaults.DEFAULT);
        // The coroutine gets a fresh AnimatableState seeded with the default spring, together with
        // the resolved easing and the offset.
        Coroutines.launch(getCoroutineScope(), null, new FlingAnimation(this, animatableState, resolveEasing, initialOffset, null), 1);
    }

    public final long computeSnapFling(ItemBounds bounds, long initial, long initialOffset) {
        long jUnpackFloats = ConnectionState2.unpackFloats(initial);
        int iOrdinal = this.orientation.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                ColorConfig easing = this.easing;
                ColorConfig resolveEasing = easing == null ? (ColorConfig) NodeLocals.currentValueOf(this, Easings.DEFAULT) : easing;
                float startX = bounds.startX;
                // The result is packed with the horizontal offset in the high half and 0f in the
                // low half; the vertical branch below does the reverse.
                return (long) Float.floatToRawIntBits(resolveEasing.interpolate(startX - ((int) (initialOffset >> 32)), bounds.endX - startX, Float.intBitsToFloat((int) (jUnpackFloats >> 32)))) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
            }
            Check.fail();
            return 0L;
        }
        ColorConfig easing2 = this.easing;
        ColorConfig resolveEasing2 = easing2 == null ? (ColorConfig) NodeLocals.currentValueOf(this, Easings.DEFAULT) : easing2;
        float startY = bounds.startY;
        float offset = resolveEasing2.interpolate(startY - ((int) (initialOffset & 4294967295L)), bounds.endY - startY, Float.intBitsToFloat((int) (jUnpackFloats & 4294967295L)));
        return (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(offset) & 4294967295L;
    }

    @Override
    public final void onFlingStarted(long initial) {
        // The previous position is read before it is overwritten, so the old and new sizes can be
        // compared.
        long jLastPosition = getLastPosition();
        this.lastPosition = initial;
        int iOrdinal = this.orientation.ordinal();
        int iCompareInts;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                Check.fail();
                return;
            }
            iCompareInts = ObjectsUtil.compareInts((int) (initial >> 32), (int) (jLastPosition >> 32));
        } else {
            iCompareInts = ObjectsUtil.compareInts((int) (initial & 4294967295L), (int) (jLastPosition & 4294967295L));
        }
        // Only a shrink along the orientation can start an animation.
        if (iCompareInts < 0) {
            // Amount by which the size shrank along the orientation, packed as an offset
            long j = !this.reverseDirection
                    ? this.orientation == Orientation.Vertical
                            ? ((int) (jLastPosition & 4294967295L) - (int) (initial & 4294967295L)) & 4294967295L
                            : (long) ((int) (jLastPosition >> 32) - (int) (initial >> 32)) << 32
                    : 0L;
            ItemBounds lookaheadBounds = (ItemBounds) this.fallbackBounds.invoke();
            // A launch needs bounds, nothing running or pending, bounds that were settled at the
            // old size with a zero offset, and bounds that are not settled at the new position
            // once the shrink offset is applied.
            if (lookaheadBounds == null || this.isAnimationRunning || this.hasPendingAnimation || !isSettled(this, lookaheadBounds, jLastPosition, 0L, 2) || isSettled(this, lookaheadBounds, 0L, j, 1)) {
                return;
            }
            // The pending flag is set before launching, so calls that arrive before the animation
            // starts return early.
            this.hasPendingAnimation = true;
            launchAnimation(j);
        }
    }
}
