package unnamed;

/** A scrollable's logic: k0 its conversions, l0 whether deltas keep their sign. */
public final class SignedScrollLogic {
    public final ScrollDeltaConverter k0;
    public final boolean l0;

    public SignedScrollLogic(ScrollDeltaConverter logic, boolean keepSign) {
        this.k0 = logic;
        this.l0 = keepSign;
    }
}
