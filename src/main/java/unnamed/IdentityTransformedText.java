package unnamed;

/** Text as a field shows it (TransformedText): the shown text and the offset mapping, here one to one. */
public final class IdentityTransformedText {
    public final RichText text;

    public IdentityTransformedText(RichText text) {
        this.text = text;
    }

    /** The offset in the shown text of an offset in the original. */
    public int originalToTransformed(int offset) {
        return offset;
    }
}
