package unnamed;

/**
 * The parts of an enter or exit transition (TransitionData): fade, slide, change of size and scale,
 * each null when absent, and whether the content is held.
 */
public final class TransitionInfo {
    public final Object fade;
    public final Object slide;
    public final Object changeSize;
    public final ScaleInfo scale;
    public final Object hold;

    /** Bits of defaults leave the part at position i absent (null). */
    public TransitionInfo(Object fade, Object slide, Object changeSize, ScaleInfo scale, Object hold, int defaults) {
        this.fade = (defaults & 1) != 0 ? null : fade;
        this.slide = (defaults & 2) != 0 ? null : slide;
        this.changeSize = (defaults & 4) != 0 ? null : changeSize;
        this.scale = (defaults & 8) != 0 ? null : scale;
        this.hold = (defaults & 16) != 0 ? null : hold;
    }

    /** The parts of this, with other's where this has none. */
    TransitionInfo plus(TransitionInfo other) {
        return new TransitionInfo(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                changeSize != null ? changeSize : other.changeSize, scale != null ? scale : other.scale,
                hold != null ? hold : other.hold, 0);
    }
}
