package unnamed;

/** A size in whole pixels as an animated value: position packs width high and height low. */
public final class ResolvedPosition {
    public final long position;

    public ResolvedPosition(long position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResolvedPosition && ((ResolvedPosition) other).position == position;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(position);
    }
}
