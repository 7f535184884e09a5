package unnamed;

/** A registry of slots, made with a kind byte. */
public final class SlotRegistry {
    public final byte kind;

    public SlotRegistry(byte kind) {
        this.kind = kind;
    }
}
