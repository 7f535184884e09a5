/*
 * Pairs a text with its offset mapping as a value type, whose equality, hash and string form are
 * all based on both fields.
 */
package unnamed;

public final class TransformedText {
    public final TextInput text;
    public final OffsetMapping offsetMapping;

    public TransformedText(TextInput text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransformedText)) {
            return false;
        }
        TransformedText that = (TransformedText) other;
        // Intrinsics.areEqual accepts a null text, but offsetMapping.equals and hashCode need both
        // fields non-null.
        return Intrinsics.areEqual((Object) this.text, (Object) that.text) && this.offsetMapping.equals(that.offsetMapping);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with multiplier 31, so objects that are equal by equals
        // also get equal hashes.
        return (this.text.hashCode() * 31) + this.offsetMapping.hashCode();
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
