package unnamed;

/**
 * The semantics nodes by id as the content capture keeps them (an int-to-node hash map): values
 * holds the entries and metadata one control byte per slot, eight to a word, 0x80 for an empty
 * slot. An empty map has a single all-empty group.
 */
public final class NodeMap {
    public Object[] values = new Object[0];
    public long[] metadata = {0x8080808080808080L};
}
