package unnamed;

/** Gives the link styles currently in effect. */
public interface NodeSource {
    StyleChain current();
}
