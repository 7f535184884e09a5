/*
 * Holds one shared ConfigOptions, built once at class load from 15, 0 and ParseStrategy.DEFAULT.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final ConfigOptions defaultConfig = new ConfigOptions(15, 0, ParseStrategy.DEFAULT);
}
