package unnamed;

/** The styles of a link in its four states: plain, focused, hovered and pressed (TextLinkStyles). */
public final class FontSet {
    public final FontSpec style;
    public final FontSpec focusedStyle;
    public final FontSpec hoveredStyle;
    public final FontSpec pressedStyle;

    public FontSet(FontSpec style, FontSpec focusedStyle, FontSpec hoveredStyle, FontSpec pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
