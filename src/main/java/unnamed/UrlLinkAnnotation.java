package unnamed;

/** A link annotation of a text that opens a URL (LinkAnnotation.Url), with its styles or null. */
public final class UrlLinkAnnotation implements AnnotationItem {
    public final String url;
    public final LinkStyles style;

    public UrlLinkAnnotation(String url, LinkStyles style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UrlLinkAnnotation && ((UrlLinkAnnotation) other).url.equals(url)
                && Checks.areEqual(((UrlLinkAnnotation) other).style, style);
    }

    @Override
    public int hashCode() {
        return url.hashCode() * 31 + java.util.Objects.hashCode(style);
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Url(url=" + url + ')';
    }
}
