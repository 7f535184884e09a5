package unnamed;

/** One entry of an icon row: its label. */
public final class IconItem {
    public final String label;

    public IconItem(String label) {
        this.label = label;
    }
}
