package unnamed;

/** Tokens shared by the buttons: their shape and border width in dp. */
public final class ButtonTokens {
    public static final ShapeToken shapeToken = ShapeToken.CornerFull;
    public static final float borderWidth = 1f;

    private ButtonTokens() {
    }
}
