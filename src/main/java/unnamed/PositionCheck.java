/*
 * Tells whether a scroll position can move: kind 0 tests whether value is below maxValue, and any
 * other kind tests whether value is above 0, reading both fresh on each call.
 */
package unnamed;

public final class PositionCheck implements ZeroArgFunction {
    public final byte kind;
    public final ScrollPosition owner;

    public PositionCheck(ScrollPosition owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return this.owner.value.intValue() < this.owner.maxValue.intValue();
            default:
                return this.owner.value.intValue() > 0;
        }
    }
}
