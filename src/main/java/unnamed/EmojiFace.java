package unnamed;

/** A text face shown for a donation type: its colour, its normal text and the text shown on the blink. */
public final class EmojiFace {
    public final long color;
    public final String text;
    public final String altText;

    public EmojiFace(long color, String text, String altText) {
        this.color = color;
        this.text = text;
        this.altText = altText;
    }
}
