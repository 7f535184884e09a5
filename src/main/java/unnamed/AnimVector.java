package unnamed;

/** An animation vector: the components an animated value is split into. */
public abstract class AnimVector {
}
