/*
 * Pointer input handler that starts gesture detection with callbacks wrapping the onDown, onPress
 * and onTap states. The registryIndex chosen at construction selects which variant bytes those
 * callbacks receive. invoke returns the coroutine suspension marker unchanged so the caller
 * suspends, and returns Unit once detection completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final byte $registryIndex;
    public final BooleanState $onDown;
    public final BooleanState $onPress;
    public final BooleanState $onTap;

    public TapGestureHandler(BooleanState onDown, BooleanState onPress, BooleanState onTap, byte b) {
        this.$registryIndex = b;
        this.$onDown = onDown;
        this.$onPress = onPress;
        this.$onTap = onTap;
    }

    @Override
    public final Object invoke(ExtraMarker _this_, Continuation continuation) {
        byte b = this.$registryIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BooleanState onTap = this.$onTap;
        BooleanState onPress = this.$onPress;
        BooleanState onDown = this.$onDown;
        // Cases 0 and 1 are explicit, and every other index falls to the default variant. Each
        // branch builds fresh callback objects on every invoke, and all three branches run the
        // same detectGestures call.
        switch (b) {
            case 0: {
                Object result = GestureDetectors.detectGestures(_this_, new TapStateCallback(onDown, (byte) 3), new TapStateCallback(onPress, (byte) 4), new TapStateHandler(onTap, (byte) 5), continuation);
                return result == suspended ? result : unit;
            }
            case 1: {
                Object result = GestureDetectors.detectGestures(_this_, new TapStateCallback(onDown, (byte) 5), new TapStateCallback(onPress, (byte) 6), new TapStateHandler(onTap, (byte) 6), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                Object result = GestureDetectors.detectGestures(_this_, new TapStateCallback(onDown, (byte) 7), new TapStateCallback(onPress, (byte) 8), new TapStateHandler(onTap, (byte) 7), continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
