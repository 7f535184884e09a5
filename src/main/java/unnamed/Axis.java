package unnamed;

/** A scroll axis. */
public enum Axis {
    X,
    Y
}
