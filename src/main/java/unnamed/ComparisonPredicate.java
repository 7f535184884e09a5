/*
 * Returns a Boolean read from the shared scroll state. Mode 0 is true while offsetPx is below
 * sizePx. Any other mode is true while offsetPx is above zero.
 */
package unnamed;

public final class ComparisonPredicate implements ZeroArgFunction {
    public final byte modeField;
    public final ScrollPositionState state;

    public ComparisonPredicate(ScrollPositionState state, byte modeField) {
        this.modeField = modeField;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte value = this.modeField;
        ScrollPositionState scroll = this.state;

        switch (value) {
            case 0:
                if (scroll.offsetPx.get() < scroll.sizePx.get()) {
                    return true;
                }
                break;
            default:
                if (scroll.offsetPx.get() > 0.0F) {
                    return true;
                }
        }

        return false;
    }
}
