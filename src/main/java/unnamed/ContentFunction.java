package unnamed;

/** A composable content function passed through to a themed container. */
public interface ContentFunction extends kotlin.Function<Object> {
}
