package unnamed;

/** A text layout result as a text field keeps it: a the layout. */
public final class am3 {
    public final zl3 a;

    public am3(zl3 layout) {
        this.a = layout;
    }
}
