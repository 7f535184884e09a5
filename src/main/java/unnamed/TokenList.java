package unnamed;

/** The tokens a finished parse produced. */
public interface TokenList {
}
