package unnamed;

/** A chosen finite-field DH group for the server key exchange, and whether its values are padded. */
public final class SignatureSpec {
    public final int group;
    public final boolean padded;

    public SignatureSpec(int group, boolean padded) {
        this.group = group;
        this.padded = padded;
    }
}
