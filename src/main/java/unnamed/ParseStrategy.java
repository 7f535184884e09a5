package unnamed;

/** How a reader configured by {@link ConfigOptions} parses its input. */
public enum ParseStrategy {
    DEFAULT
}
