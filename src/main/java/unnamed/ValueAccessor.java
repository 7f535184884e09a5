/*
 * Zero-argument accessor over a BooleanState holder: kind 0 returns its value as AudioSettings,
 * and any other kind sets the value to null and returns unit.
 */
package unnamed;

public final class ValueAccessor implements ZeroArgFunction {
    public final byte kind;
    public final BooleanState state;

    public ValueAccessor(BooleanState booleanState, byte b) {
        this.kind = b;
        this.state = booleanState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        BooleanState booleanState = this.state;
        switch (b) {
            case 0:
                String[] strArr = ConnectionUiKt.mediaPermissions;
                // The cast throws ClassCastException if the stored value is neither null nor an
                // AudioSettings.
                return (AudioSettings) booleanState.getValue();
            default:
                booleanState.setValue(null);
                return KotlinUnitHolder.INSTANCE;
        }
    }
}
