package unnamed;

/** Settings of a reader ({@link ConfigDefaults}): two numeric settings and the parse strategy. */
public final class ConfigOptions {
    public final int first;
    public final int second;
    public final ParseStrategy strategy;

    public ConfigOptions(int first, int second, ParseStrategy strategy) {
        this.first = first;
        this.second = second;
        this.strategy = strategy;
    }
}
