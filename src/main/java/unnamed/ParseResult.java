package unnamed;

/** Base of the states a parse can end in. */
public abstract class ParseResult {
}
