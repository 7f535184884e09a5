/*
 * Value holder for an id, a focal value and an android.util.Range, with equality, hashing and text
 * all built from those three fields.
 */
package unnamed;

import android.util.Range;

public final class RawZoomState {
    public final String id;
    public final float focal;
    public final Range zoomRange;

    public RawZoomState(String id, float focal, Range zoomRange) {
        this.id = id;
        this.focal = focal;
        this.zoomRange = zoomRange;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RawZoomState)) {
            return false;
        } else {
            RawZoomState other = (RawZoomState) obj;
            // A null id throws NullPointerException here and in hashCode. focal uses
            // Float.compare, so NaN equals NaN.
            if (!this.id.equals(other.id)) {
                return false;
            } else if (Float.compare(this.focal, other.focal) != 0) {
                return false;
            } else {
                return GeneratedCodeIntrinsics.g(this.zoomRange, other.zoomRange);
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        int result = HashCodes.combine(this.focal, hash, 31);
        Range range = this.zoomRange;
        // A null range adds 0 to the hash.
        return result + (range == null ? 0 : range.hashCode());
    }

    @Override
    public String toString() {
        return "Raw(id=" + this.id + ", focal=" + this.focal + ", zoomRange=" + this.zoomRange + ')';
    }
}
