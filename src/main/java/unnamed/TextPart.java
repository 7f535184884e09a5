package unnamed;

import java.util.Objects;

/** A plain-text piece of a chat line. */
public final class TextPart {
    public final String text;

    public TextPart(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextPart && Objects.equals(text, ((TextPart) other).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }

    @Override
    public String toString() {
        return "TextPart(text=" + text + ")";
    }
}
