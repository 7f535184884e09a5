package unnamed;

/**
 * Marker interface that adds nothing to FunctionRef.
 */
public interface StreamSpec extends FunctionRef {
}
