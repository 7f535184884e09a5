package unnamed;

/**
 * A scope handed down to content, known only by identity where it is named: the lazy item
 * animator keeps the key-to-index scope of the last measure pass, a timer gets the scope it is
 * placed in.
 */
public interface Scope {
}
