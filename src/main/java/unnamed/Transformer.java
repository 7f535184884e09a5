package unnamed;

/**
 * Transforms a value; R8 merged two kinds under this name: a resource transcoder (transform of an
 * Object) and a text field's visual transformation (transform of a TextInput). Each is the
 * identity unless overridden.
 */
public interface Transformer {
    default Object transform(Object source) {
        return source;
    }

    default TransformedText transform(TextInput text) {
        return new TransformedText(text, Styles.defaultStyle);
    }
}
