package unnamed;

/** The scope animated content composes each target's content in (AnimatedContentScope). */
public interface ButtonContentScope {
}
