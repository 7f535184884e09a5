package unnamed;

import kotlin.Unit;

/** The placement block of a layout modifier: places the measured child at the origin. */
public final class LayoutMeasure implements Callback0 {
    public final PlaceableResult placeable;
    public final byte kind;

    public LayoutMeasure(PlaceableResult placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        AbstractPointerMove.applyOffset((AbstractPointerMove) placementScope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
