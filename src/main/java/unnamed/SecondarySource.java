package unnamed;

/** Second input of a paired node. */
public interface SecondarySource {
}
