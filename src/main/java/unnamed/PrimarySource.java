package unnamed;

/** First input of a paired node. */
public interface PrimarySource {
}
