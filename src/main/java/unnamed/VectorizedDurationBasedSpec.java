package unnamed;

/**
 * A vectorized animation spec: o gives the value and s the velocity at a play time in nanoseconds;
 * q is its duration and l its delay in milliseconds.
 */
public interface VectorizedDurationBasedSpec {
    int q();

    int l();

    ve o(long playTimeNanos, ve initialValue, ve targetValue, ve initialVelocity);

    ve s(long playTimeNanos, ve initialValue, ve targetValue, ve initialVelocity);
}
