package unnamed;

/** Text that must appear as it is. */
public final class LiteralElement implements GrammarElement {
    public final String text;

    public LiteralElement(String text) {
        this.text = text;
    }
}
