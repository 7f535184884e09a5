package unnamed;

/** A composable content function passed through to a themed container. */
public interface ExtraFunction extends kotlin.Function<Object> {
}
