package unnamed;

/** The emoji font's configuration: the loader that fetches its metadata. */
public final class FontConfig {
    public final FontLoader loader;

    public FontConfig(FontLoader loader) {
        this.loader = loader;
    }
}
