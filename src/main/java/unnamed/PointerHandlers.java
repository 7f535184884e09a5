package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The empty pointerInput handler: it handles nothing, yet its node is a pointer input target, so
 * touches on a surface stop there instead of reaching what lies behind it.
 */
public final class PointerHandlers implements PointerInputEventHandler {
    public static final PointerHandlers INSTANCE = new PointerHandlers();

    private PointerHandlers() {
    }

    @Override
    public Object invoke(ExtraMarker scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
