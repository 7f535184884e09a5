package unnamed;

/** The owner token a removal from a persistent map is made under. */
public final class EntryRemover {
}
