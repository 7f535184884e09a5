package unnamed;

/** A model loader for one kind of marked model, made by a tagged container. */
public final class ObjectEncoder implements ResourceDecoder {
    public final MarkerType type;
    public final byte kind;

    public ObjectEncoder(MarkerType type, byte kind) {
        this.type = type;
        this.kind = kind;
    }
}
