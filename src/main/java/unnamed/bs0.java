package unnamed;

/** The fill draw style. */
public final class bs0 extends ParagraphDrawStyle {
    public static final bs0 a = new bs0();

    private bs0() {
    }
}
