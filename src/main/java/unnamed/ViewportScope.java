package unnamed;

/** The scope of content that knows the space it was given (BoxWithConstraintsScope): max width in dp. */
public interface ViewportScope {
    float getMaxWidth();
}
