package unnamed;

/** An entry the quick-button actions can select by id. */
public final class LocalMedia {
    public final String id;

    public LocalMedia(String id) {
        this.id = id;
    }
}
