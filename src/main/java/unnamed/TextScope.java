package unnamed;

/** Marker for the scope objects text content is built in. */
public interface TextScope {
}
