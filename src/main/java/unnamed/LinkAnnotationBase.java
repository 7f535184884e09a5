package unnamed;

/** A link annotation of a text: what to tell when it is clicked. */
public abstract class LinkAnnotationBase implements AnnotationItem {
    public abstract LinkListener getListener();
}
