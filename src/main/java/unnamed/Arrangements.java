package unnamed;

/** The common arrangements (Arrangement.Top, Arrangement.Start): children packed from the start with no gaps. */
public final class Arrangements {
    public static final VerticalArrangement top = Lens.Top::arrange;
    public static final VerticalArrangement topArrangement = top;
    public static final Lens.Arrangement start = Lens.Top;
    public static final Lens.Arrangement startArrangement = Lens.Top;

    private Arrangements() {
    }
}
