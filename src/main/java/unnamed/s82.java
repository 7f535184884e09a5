package unnamed;

/** An entry of a reference lookup table: the value the key resolves to. */
public final class s82 {
    public final rx1 W;

    public s82(rx1 value) {
        this.W = value;
    }
}
