package unnamed;

/** A model loader for one kind of marked model (see {@link MarkerType}). */
public final class MarkerDecoder implements ResourceDecoder {
    public final MarkerType type;
    public final byte kind;

    public MarkerDecoder(MarkerType type, byte kind) {
        this.type = type;
        this.kind = kind;
    }
}
