package unnamed;

import kotlin.Unit;

/** Places a child shifted back by an inset: kind 1 along x, kind 0 along y. */
public final class PlacementLambda implements Callback0 {
    public final Placeable placeable;
    public final int inset;
    public final byte kind;

    public PlacementLambda(Placeable placeable, int inset, byte kind) {
        this.placeable = placeable;
        this.inset = inset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        AbstractPointerMove scope = (AbstractPointerMove) placementScope;
        if (kind == 1) {
            AbstractPointerMove.applyBoundedOffset(scope, (PlaceableResult) placeable, -inset, 0);
        } else {
            AbstractPointerMove.applyBoundedOffset(scope, (PlaceableResult) placeable, 0, -inset);
        }
        return Unit.INSTANCE;
    }
}
