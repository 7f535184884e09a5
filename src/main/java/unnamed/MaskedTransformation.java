package unnamed;

/** Shows a field's text masked (PasswordVisualTransformation): every character as mask. */
public final class MaskedTransformation {
    public final char mask;

    public MaskedTransformation(char mask) {
        this.mask = mask;
    }
}
