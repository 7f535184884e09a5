package unnamed;

/** A layout modifier node that measures ahead (lookahead) and then settles on a size; kind says which. */
public abstract class SeekBase extends ModifierNode implements ModifierNode.Layout {
    public final byte kind;

    protected SeekBase(byte kind) {
        this.kind = kind;
    }
}
