package unnamed;

/** One character from from to to. */
public final class RangeElement implements GrammarElement {
    public final char from;
    public final char to;

    public RangeElement(char from, char to) {
        this.from = from;
        this.to = to;
    }
}
