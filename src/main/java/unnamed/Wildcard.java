package unnamed;

/** A container matched by a pattern (see {@link WildcardConfig}). */
public interface Wildcard {
}
