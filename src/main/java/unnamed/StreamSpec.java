package unnamed;

/**
 * Marker interface that adds nothing to kotlin.Function.
 */
public interface StreamSpec extends kotlin.Function<Object> {
}
