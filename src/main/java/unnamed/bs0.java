package unnamed;

/** The fill draw style. */
public final class bs0 extends ck0 {
    public static final bs0 a = new bs0();

    private bs0() {
    }
}
