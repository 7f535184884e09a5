package unnamed;

/** An entry of a reference lookup table: the value the key resolves to. */
public final class ReferenceLookupEntry {
    public final rx1 W;

    public ReferenceLookupEntry(rx1 value) {
        this.W = value;
    }
}
