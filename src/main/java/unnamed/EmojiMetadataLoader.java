package unnamed;

/**
 * Loads the emoji font and its metadata in the background and reports to the callback.
 */
public interface EmojiMetadataLoader {
    void load(MetadataLoadCallback callback);
}
