/*
 * Immutable value of a viewer count and a live flag, with equality, hashing and text form all
 * built from both fields. The constructor's bit mask picks which arguments are kept, and a field
 * whose bit is clear falls back to its default.
 */
package unnamed;

public final class LivestreamStatus {

    public static final LivestreamStatusCompanion Companion = new LivestreamStatusCompanion();

    public final int viewerCount;

    public final boolean live;

    public LivestreamStatus(int seenMask, int viewerCount, boolean live) {
        // Bit 0 guards viewerCount: seenMask 2 with viewerCount 50 stores 0.
        if ((seenMask & 1) == 0) {
            this.viewerCount = 0;
        } else {
            this.viewerCount = viewerCount;
        }

        // Bit 1 guards live: mask 3 keeps both arguments, while mask 0 yields 0 and false.
        if ((seenMask & 2) == 0) {
            this.live = false;
        } else {
            this.live = live;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LivestreamStatus)) return false;

        LivestreamStatus that = (LivestreamStatus) other;
        if (this.viewerCount != that.viewerCount) return false;
        if (this.live != that.live) return false;

        return true;
    }

    @Override
    public String toString() {
        return "KickLivestreamDto(viewer_count=" + viewerCount + ", is_live=" + live + ")";
    }

    @Override
    public int hashCode() {
        // The 31-multiplier combination uses exactly the fields equals compares, so equal objects
        // hash alike.
        int result = Integer.hashCode(this.viewerCount);
        result = result * 31 + Boolean.hashCode(this.live);
        return result;
    }


}
