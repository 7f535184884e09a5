package unnamed;

/** Any function value: Kotlin's {@link kotlin.Function} marker. */
public interface CallableMarker extends kotlin.Function<Object> {
}
