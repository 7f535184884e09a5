/*
 * Reads four state values, converts each to a float and passes them in order (first, second,
 * third, fourth) to content.update, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ColorComponentsAction implements ZeroArgFunction {
    public final ComposableContent content;
    public final BooleanState second;
    /**
     * Chooses the switch case in invoke; case 0 and the default case make the same update call, so
     * every variant value gives the same result.
     */
    public final byte variant;
    public final BooleanState first;
    public final BooleanState third;
    public final BooleanState fourth;

    public ColorComponentsAction(ComposableContent content, BooleanState floatState, BooleanState floatState2, BooleanState floatState3, BooleanState floatState4, byte b) {
        this.variant = b;
        this.content = content;
        this.first = floatState;
        this.second = floatState2;
        this.third = floatState3;
        this.fourth = floatState4;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        ReadableValue p4 = this.fourth;
        ReadableValue p3 = this.third;
        ReadableValue p2 = this.second;
        ReadableValue p1 = this.first;
        ComposableContent content = this.content;
        switch (b) {
            case 0:
                String[] strings = ConnectionUiKt.mediaPermissions;
                // Each value is cast to Number before floatValue, so a state holding a non-Number
                // value throws ClassCastException here and update is never called.
                content.update(((Number) p1.getValue()).floatValue(), ((Number) p2.getValue()).floatValue(), ((Number) p3.getValue()).floatValue(), ((Number) p4.getValue()).floatValue());
                return unit;
            default:
                String[] permissions = ConnectionUiKt.mediaPermissions;
                content.update(((Number) p1.getValue()).floatValue(), ((Number) p2.getValue()).floatValue(), ((Number) p3.getValue()).floatValue(), ((Number) p4.getValue()).floatValue());
                return unit;
        }
    }
}
