/*
 * A link annotation identified by a tag that carries either a listener or a set of styles,
 * depending on which constructor is used. equals and hashCode look only at tag and listener, so
 * two annotations that differ only in style are equal.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {

    public final String tag;
    public final LinkListener listener;

    /** The link's styles, when it was made with styles instead of a listener. */
    public LinkStyles style;

    public ClickableLinkAnnotation(String tag, LinkStyles style) {
        this.tag = tag;
        this.listener = null;
        this.style = style;
    }

    /**
     * This constructor leaves style null.
     */
    public ClickableLinkAnnotation(String tag, LinkListener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public final LinkListener getListener() {
        return this.listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation other = (ClickableLinkAnnotation) obj;
        return Equality.areEqual(this.tag, other.tag) && Equality.areEqual(this.listener, other.listener);
    }

    @Override
    public final int hashCode() {
        // With a null listener the result is tag.hashCode() * 31 * 31.
        int hashCode = this.tag.hashCode() * 31;
        LinkListener listener = this.listener;
        return (hashCode + (listener != null ? listener.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the tag is shown; listener and style are left out.
        return TextHelpers.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
