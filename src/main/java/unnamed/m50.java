package unnamed;

/** A scrollable's logic under its short name: k0 its conversions, l0 whether deltas keep their sign. */
public final class m50 {
    public final uu2 k0;
    public final boolean l0;

    public m50(uu2 logic, boolean keepSign) {
        this.k0 = logic;
        this.l0 = keepSign;
    }
}
