package unnamed;

/** Two values kept together under a kind: kind 7 holds a pointer event's changes and the event. */
public final class TaggedPair {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TaggedPair(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
