package unnamed;

/** Text that may carry styling (AnnotatedString); content is the plain string. */
public final class RichText {
    public final String content;

    public RichText(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RichText && ((RichText) o).content.equals(content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        return content;
    }
}
