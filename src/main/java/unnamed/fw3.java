package unnamed;

/** A vectorized animation spec: o gives the value and s the velocity at a play time in nanoseconds. */
public interface fw3 {
    ve o(long playTimeNanos, ve initialValue, ve targetValue, ve initialVelocity);

    ve s(long playTimeNanos, ve initialValue, ve targetValue, ve initialVelocity);
}
