package unnamed;

/** A text as a text field or a text layout takes it (AnnotatedString, here without styles). */
public final class TextInput {
    public final String text;

    public TextInput(String text) {
        this.text = text;
    }

    public int length() {
        return text.length();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextInput && ((TextInput) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
