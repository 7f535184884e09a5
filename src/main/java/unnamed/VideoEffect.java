package unnamed;

/** The colour effect drawn over the video; the effect quick button cycles through them in order. */
public enum VideoEffect {
    NONE,
    GREYSCALE,
    SEPIA
}
