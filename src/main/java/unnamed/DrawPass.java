package unnamed;

/**
 * One pass of a tracked draw: tag orders the passes (a newer tag draws, Long.MIN_VALUE always
 * does), anchor and offset are where the pass last drew from.
 */
public abstract class DrawPass {
    public long tag = Long.MIN_VALUE;
    public long anchor;
    public long offset;

    /** Draws the move from the old anchor and offset to the new ones. */
    public abstract void draw(long oldAnchor, long oldOffset, long anchor, long offset, float[] values);
}
