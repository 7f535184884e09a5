package unnamed;

/** A placeholder shown instead of content: a text with the padding around it. */
public final class PlaceholderView {
    public final EdgeInsets padding;
    public final String text;

    public PlaceholderView(EdgeInsets padding, String text) {
        this.padding = padding;
        this.text = text;
    }

    @Override
    public String toString() {
        return "PlaceholderView(" + text + ')';
    }
}
