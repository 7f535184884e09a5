/*
 * Hides text by replacing it with a run of bullets of equal length in the default style; every
 * instance is equal to every other and shares one hash code.
 */
package unnamed;

public final class BulletMaskTransform implements Transformer {
    @Override
    public final TransformedText transform(TextInput textInput) {
        char c = '•';
        return new TransformedText(
                new TextInput(Strings.repeat(
                        textInput.text.length(), String.valueOf(c))),
                Styles.defaultStyle);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this
                || other instanceof BulletMaskTransform;
    }

    @Override
    public final int hashCode() {
        char c = '•';
        // The hash is fixed, which keeps it consistent with equals treating all instances alike.
        return Character.hashCode(c);
    }
}
