/*
 * Remembers the last anchor, offset, value array and packed size, so that updateState can tell
 * whether anything changed. flushPass separately redraws a DrawPass only when the given tag is
 * newer than the pass's stored tag.
 */
package unnamed;

public final class DrawStateTracker {
    public DrawPass currentPass;
    public final IntObjectMap pending;
    public long lastTag = -1;
    public long lastOffset = 0;
    public long lastAnchor = 0;
    public long packedSize;
    public float[] cachedValues;

    public DrawStateTracker() {
        IntObjectMap empty = MapDefaults.EMPTY;
        this.pending = new IntObjectMap();
    }

    public final void flushPass(DrawPass layer, long anchor, long offset, float[] values, long tag) {
        // The difference of the two tags is tested rather than the raw values. For example, tag 5
        // against layer.tag 3 gives 2 > 0 and draws, and equal tags do not draw. A layer.tag of
        // Long.MIN_VALUE counts as older whatever tag is given.
        boolean isNewer = tag - layer.tag > 0 || layer.tag == Long.MIN_VALUE;
        if (isNewer) {
            layer.tag = tag;
            // The layer's stored anchor and offset are passed first and the new ones second; the
            // stored values are not updated here.
            layer.draw(layer.anchor, layer.offset, anchor, offset, values);
        }
    }

    public final boolean updateState(long anchor, long offset, float[] values, int width, int height) {
        boolean insetsChanged = false;
        if (!Equality.sameValue(offset, this.lastOffset)) {
            this.lastOffset = offset;
            insetsChanged = true;
        }
        if (!Equality.sameValue(anchor, this.lastAnchor)) {
            this.lastAnchor = anchor;
            insetsChanged = true;
        }
        // Any non-null array counts as a change, even the same array again, because it is never
        // compared with cachedValues.
        if (values != null) {
            this.cachedValues = values;
            insetsChanged = true;
        }
        // width in the high 32 bits, height in the low 32 bits
        long packed = (4294967295L & height) | ((long) width) << 32;
        // For example, width 3 and height 5 pack to 0x0000000300000005. Masking height keeps a
        // negative height from sign-extending into the width bits. A size change returns true at
        // once, but the offset, anchor and values fields have already been updated.
        if (packed != this.packedSize) {
            this.packedSize = packed;
            return true;
        }

        return insetsChanged;
    }
}
