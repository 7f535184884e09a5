package unnamed;

/**
 * The state of a legacy text field: d() its layout result, A and B the
 * preview and deletion-preview ranges (states of PackedTextRange), y the highlight paint and z its colour, p
 * whether its layout is stale, a its layout inputs (a.d the density).
 */
public final class LegacyTextFieldState {
    public final StateValueHolder A = new StateValueHolder(new PackedTextRange(PackedTextRange.pack(0, 0)), StatePolicy.DEFAULT);
    public final StateValueHolder B = new StateValueHolder(new PackedTextRange(PackedTextRange.pack(0, 0)), StatePolicy.DEFAULT);
    public final e y = new e();
    public long z = ColorValue.fromArgb(0x664286F4);
    public boolean p;
    public final Inputs a;
    public TextFieldLayoutProxy layout;
    public RootMappingCoordinates coordinates;

    public LegacyTextFieldState(Inputs inputs) {
        this.a = inputs;
    }

    public TextFieldLayoutProxy d() {
        return layout;
    }

    /** Where the field's layout sits, once placed. */
    public RootMappingCoordinates c() {
        return coordinates;
    }

    /** What the field was laid out with: d is its density. */
    public static final class Inputs {
        public final Object d;

        public Inputs(Object density) {
            this.d = density;
        }
    }
}
