package unnamed;

/** Told when a link in a text is clicked (LinkInteractionListener). */
public interface LinkListener {
    void onClick(LinkAnnotationBase link);
}
