package unnamed;

import kotlin.Unit;

/** The layer block of a placement that wants a layer but changes none of its properties. */
public final class DefaultLayerBlock implements Callback0 {
    @Override
    public Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}
