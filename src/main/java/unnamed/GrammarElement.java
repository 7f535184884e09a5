package unnamed;

/** One element of a simple grammar that is turned into a regular expression. */
public interface GrammarElement {
}
