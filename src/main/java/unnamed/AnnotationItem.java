package unnamed;

/** The item an {@link AnnotatedRange} carries over a range of text: a style, a link or a string annotation. */
public interface AnnotationItem {
}
