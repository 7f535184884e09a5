package unnamed;

/** The fill draw style. */
public final class FillDrawStyle extends ParagraphDrawStyle {
    public static final FillDrawStyle a = new FillDrawStyle();

    private FillDrawStyle() {
    }
}
