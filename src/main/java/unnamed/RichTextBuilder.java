package unnamed;

/** Builds a text (AnnotatedString.Builder) from pieces appended in order. */
public final class RichTextBuilder {
    private final StringBuilder text = new StringBuilder();

    public RichTextBuilder(RichText start) {
        text.append(start.content);
    }

    public RichTextBuilder append(RichText more) {
        text.append(more.content);
        return this;
    }

    public RichText build() {
        return new RichText(text.toString());
    }
}
