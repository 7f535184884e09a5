package unnamed;

/** How a one-axis velocity is estimated: a least-squares fit of degree 2, or the impulse method. */
public enum VelocityStrategy {
    Lsq2, Impulse
}
