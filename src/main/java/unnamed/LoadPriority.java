package unnamed;

/**
 * How urgently a fetcher's data is wanted, most urgent first.
 */
public enum LoadPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
